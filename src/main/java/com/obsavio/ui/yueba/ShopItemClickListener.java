/*
 * Opens the invite detail screen for a tapped row in the shop's invite list, passing the invite's
 * id.
 */
package com.obsavio.ui.yueba;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.YaoYueStruct;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
    final YaoyueShopListAct activity;
    ShopItemClickListener(YaoyueShopListAct activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position is shifted down by one before the lookup, so position 1 maps to adapter
        // item 0.
        YaoYueStruct info = activity.adapter.getYaoYue(position - 1);

        Intent i = new Intent(activity,YueBaDetailActivity.class);
        i.putExtra("id",info.getId());
        activity.startActivity(i);
    }
}
