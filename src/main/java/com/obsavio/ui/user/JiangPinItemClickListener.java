/*
 * Opens UserJiFenSCCommodityActivity for a tapped award. It passes the fa_id of the adapter item
 * at the tapped position under the commodityId extra key.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 项目点击事件
 */
class JiangPinItemClickListener implements AdapterView.OnItemClickListener {
    final UserJiangPinActivity activity;

    JiangPinItemClickListener(UserJiangPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, UserJiFenSCCommodityActivity.class);
        intent.putExtra("commodityId", activity.adapter.getAward(position).fa_id);
        activity.startActivity(intent);
    }
}
