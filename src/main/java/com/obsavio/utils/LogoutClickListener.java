/*
 * On OK, clears MainActivity.created, stops the audio service through NavigationUtil and exits
 * through ExitApplication without dismissing the dialog. Cancel only dismisses
 * NavigationUtil.dialog.
 */
package com.obsavio.utils;

import android.view.View;

import com.ocean.app.ExitApplication;
import com.obsavio.app.R;
import com.obsavio.ui.MainActivity;
import com.obsavio.view.dialog.ExitListener;

final class LogoutClickListener implements ExitListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                //退出按钮
                MainActivity.created =false;
                NavigationUtil.stopAudioService();
                ExitApplication.getInstance().exit();
                break;
            case R.id.button_cancle:
                NavigationUtil.dialog.dismiss();
                break;
        }
    }

}
