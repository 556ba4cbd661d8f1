/*
 * Handles a tap on the invite home list. It sends an action log whose label includes the invite's
 * title, then opens the detail screen with the invite's id.
 */
package com.obsavio.ui.yueba;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.YaoYueStruct;

/**
 * 约吧首页列表点击事件处理器
 */
class YueBaItemClickListener implements AdapterView.OnItemClickListener {

    final YueBaActivity activity ;
    YueBaItemClickListener(YueBaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The position is used as the adapter index unchanged.
        YaoYueStruct info = activity.adapter.getYaoYue(position);

        OnClickInfo onClickInfo = new OnClickInfo();
        // Appending the title makes each invite's clicks show as their own label in the action
        // log.
        onClickInfo.setLabel("约吧_页面切换_约吧详情"+info.getTitle());
        MATool.getInstance().sendActionLog(activity, "约吧首页", "btn_click", JSONHelper.toJSON(onClickInfo));
        Intent i = new Intent(activity,YueBaDetailActivity.class);
        i.putExtra("id",info.getId());
        activity.startActivity(i);
    }
}
