/*
 * Handles the two buttons of NXDHLPActivity's order dialog. OK hides the keyboard, starts an
 * ExchangeTask with the auth token, phone, commodity id, count and an address flag, then dismisses
 * the dialog; cancel only dismisses it.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.http.ExchangeTask;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.dialog.SubmitListener;

 class NxdhExchangeButtonListener implements SubmitListener{
    final NXDHLPActivity activity;

    NxdhExchangeButtonListener(NXDHLPActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.button_ok:
                activity.hideKeyboard();
                // flag stays "0" and the phone comes from phoneEdit unless commodity.fa_way equals
                // the literal below; in that case the selected address id and userPhoneText are
                // used instead.
                String flag = "0";
                String phoneText = activity.phoneEdit.getText() + "";
                if ("快递发货".equals(activity.commodity.fa_way)) {
                    flag = activity.selectedAddress.getId();
                    phoneText = activity.userPhoneText.getText() +"";
                }
                new ExchangeTask(new ExchangeCallback(activity)).execute(
                        UserHelper.getOpAuthToken(),
                        phoneText,
                        activity.commodity.fa_id,
                        activity.countEdit.getText()+"",
                        flag);
                activity.orderDialog.dismiss();
                break;
            case R.id.button_cancle:
                activity.orderDialog.dismiss();
                break;

        }
    }
}
