/*
 * Opens YueBaDetailActivity for a tapped entry of the HomeYuebaView list, passing the entry's id.
 * It then sends a click log with a fixed label.
 */
package com.obsavio.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.ui.yueba.YueBaDetailActivity;

class YuebaItemClickListener implements AdapterView.OnItemClickListener {
    final HomeYuebaView yuebaView;

    YuebaItemClickListener(HomeYuebaView yuebaView) {
        this.yuebaView = yuebaView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as the adapter index with no offset, so position 0 reads item 0.
        YaoYueStruct info = yuebaView.adapter.getYaoYue(position);
        Intent intent;
        intent = new Intent(yuebaView.getContext(), YueBaDetailActivity.class);
        // NEW_TASK allows the start from a context that is not an activity. The intent is built
        // with getContext() but started through context9.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", info.getId());
        yuebaView.context9.startActivity(intent);

        OnClickInfo onClick = new OnClickInfo();
        String info2 = "首页_约吧";
        onClick.setLabel(info2);
        MATool.getInstance().sendActionLog(yuebaView.context9, "首页约吧点击", "btn_click",
                JSONHelper.toJSON(onClick));


    }

}
