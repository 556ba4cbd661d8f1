/*
 * Reacts to the three buttons of the activity's chooseDialog, and each choice first closes the
 * dialog. The first choice hands the phone number on through ShareLoginListener.extraInfo and
 * closes the screen. The second switches the form to a code-only mode with the phone number
 * locked. The third resets the form so a new number can be entered. The last two both stop the
 * resend countdown and make the send-code button usable again.
 */
package com.obsavio.ui.user;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.utils.ShareLoginListener;

class BindMobileChoiceListener implements View.OnClickListener {

    final UserBindMobileActivity activity;

    BindMobileChoiceListener(UserBindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // smsOnly is reset on every click, so only the choose2 branch leaves it true; any other
        // id, including ones with no case, leaves it false.
        activity.smsOnly = false;

        switch (view.getId()) {
            case R.id.choose1:
                activity.chooseDialog.dismiss();
                // The number is stored before finish() is called, so whatever reads
                // ShareLoginListener.extraInfo afterwards sees it.
                ShareLoginListener.extraInfo = activity.phone;
                activity.finish();
                break;
            case R.id.choose2:// 短信验证登录
                activity.chooseDialog.dismiss();
                activity.smsOnly = true;
                activity.showLongText("请重新获取一次验证码");
                activity.passwordLayout.setVisibility(View.GONE);
                activity.confirmLayout.setVisibility(View.GONE);
                activity.phoneEdit.setEnabled(false);
                // 停止倒计时
                activity.timer.cancel();
                // With the timer cancelled no tick will restore the button, so it is restored here
                // by hand, with the same text and colour VerifyCodeButtonHandler sets at zero.
                activity.sendCodeButton.setEnabled(true);
                activity.sendCodeButton.setText("获取");
                activity.sendCodeButton
                        .setBackgroundResource(R.color.green);
                break;
            case R.id.choose3:// 换一个手机号
                activity.chooseDialog.dismiss();
                activity.showLongText("请重新输入手机号获取一次验证码");
                activity.timer.cancel();
                // The field is cleared and enabled again because the choose2 branch may have
                // disabled it earlier.
                activity.phoneEdit.setText("");
                activity.phoneEdit.setEnabled(true);
                activity.passwordLayout.setVisibility(View.VISIBLE);
                activity.confirmLayout.setVisibility(View.VISIBLE);
                activity.sendCodeButton.setEnabled(true);
                activity.sendCodeButton.setText("获取");
                activity.sendCodeButton
                        .setBackgroundResource(R.color.green);
                break;
            default:
                break;
        }
    }
}
