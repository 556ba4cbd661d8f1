/*
 * Opens YueBaActivity from the home page's Yueba entry and then records the tap. An OnClickInfo
 * labelled "首页_约吧" is serialised with JSONHelper and sent through MATool as a "btn_click" action
 * log, and both steps use the view's context9.
 */
package com.obsavio.view;

import android.content.Intent;
import android.view.View;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.ui.yueba.YueBaActivity;

class HomeYuebaClickListener implements View.OnClickListener {
    final HomeYuebaView homeView;

    HomeYuebaClickListener(HomeYuebaView homeYuebaView) {
        homeView = homeYuebaView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(homeView.context9,
                YueBaActivity.class);
        homeView.context9.startActivity(intent);
        OnClickInfo clickInfo = new OnClickInfo();
        clickInfo.setLabel("首页_约吧");
        MATool.getInstance().sendActionLog(
                homeView.context9,
                "首页约吧按钮点击", "btn_click",
                JSONHelper.toJSON(clickInfo));
    }
}
