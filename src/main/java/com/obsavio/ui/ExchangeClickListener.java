/*
 * Decides where the exchange button on the NXLPXQActivity detail page leads: to NXDHLPActivity
 * with the commodity, to login, or to a prompt for mobile verification.
 */
package com.obsavio.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;
import com.obsavio.app.R;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.ConfirmPopup;

/**
 * 兑换事件
 */
class ExchangeClickListener implements View.OnClickListener {

    final NXLPXQActivity activity;

    ExchangeClickListener(NXLPXQActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All three conditions must hold to go on. A logged-in, verified user with no commodity
        // loaded yet matches no branch, so the click does nothing.
        if (UserHelper.isLoggedIn() && ObjTool.isNotNull(activity.commodity) && UserHelper.getCurrentUser().isMobile_checked()) {
            //跳到兑换页
            Bundle bundle = new Bundle();
            // Passed as a Serializable under the key commodity, for the exchange page to read.
            bundle.putSerializable("commodity", activity.commodity);
            TranTool.toAct(activity.context, NXDHLPActivity.class, bundle);
        } else if (!UserHelper.isLoggedIn()) {
            //跳到登录页
            TranTool.toAct(activity.context, LoginAct.class);
        } else if (!UserHelper.getCurrentUser().isMobile_checked()) {
            //提示需要认证
            ConfirmPopup popup = new ConfirmPopup(
                    (Activity) activity.context,
                        Html.fromHtml("友情提示”"),
                        Html.fromHtml("亲,需要认证才能兑换奖品"),
                        "去认证",
                        "取消",
                        new LoginPromptCallback(activity)
                    );
            // The popup is centred over the headRl view; its LoginPromptCallback opens
            // UserModifyMobileActivity from onPointAction.
            popup.showAtLocation((View) activity.findViewById(R.id.headRl),
                    Gravity.CENTER, 0, 0);
        }
    }
}
