package com.obsavio.ui;

import com.ocean.util.TranTool;
import com.obsavio.ui.user.UserModifyMobileActivity;
import com.obsavio.view.popup.PointListener;

/**
 * 跳到认证页
 */
class LoginPromptCallback implements PointListener {

    final NXLPXQActivity activity;

    LoginPromptCallback(NXLPXQActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onPointClick(float x, float y) {

    }

    /**
     * Only confirm acts, opening the mobile verification by SMS code (certifyMobile). Start and
     * cancel do nothing here.
     */
    @Override
    public void onPointAction(float x, float y, Object webview) {
        TranTool.toAct(activity.context, UserModifyMobileActivity.class);
    }

    @Override
    public void onPointOk(float x, float y) {

    }
}
