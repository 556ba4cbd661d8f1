/*
 * Opens the detail screen for a tapped row of the invitation list. Before that it sends a click
 * log whose label prefix and tag depend on whether the activity is showing the user's own
 * published invitations.
 */
package com.obsavio.ui.yueba;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.YaoYueStruct;

class CanYuItemClickListener implements AdapterView.OnItemClickListener {

    final YueBaCanYuActivity activity;

    CanYuItemClickListener(YueBaCanYuActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter position indexes the row directly. The row's title is appended to the log
        // label, and its id becomes the detail screen's "id" extra.
        YaoYueStruct info = activity.adapter.getYaoYue(position);
        OnClickInfo proverInfo = new OnClickInfo();
        if (activity.isMyPublish) {
            proverInfo.setLabel("约吧_我发起_页面切换_约吧详情_" + info.getTitle());
            MATool.getInstance().sendActionLog(activity, "我发起",
                    "btn_click", JSONHelper.toJSON(proverInfo));
        } else {
            proverInfo.setLabel("约吧_我参与_页面切换_约吧详情_" + info.getTitle());
            MATool.getInstance().sendActionLog(activity, "我参与",
                    "btn_click", JSONHelper.toJSON(proverInfo));
        }
        Intent intent = new Intent(activity, YueBaDetailActivity.class);
        intent.putExtra("id", info.getId());
        activity.startActivity(intent);
    }

}
