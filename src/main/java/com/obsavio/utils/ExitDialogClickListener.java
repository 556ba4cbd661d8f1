/*
 * Dialog listener in which either button dismisses NavigationUtil.dialog and then exits the app
 * through ExitApplication. OK first opens the wireless settings through
 * NavigationUtil.openWirelessSettings with the stored context.
 */
package com.obsavio.utils;

import android.content.Context;
import android.view.View;

import com.ocean.app.ExitApplication;
import com.obsavio.app.R;
import com.obsavio.view.dialog.ExitListener;

final class ExitDialogClickListener implements ExitListener {

    final Context context;

    ExitDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                NavigationUtil.openWirelessSettings(context);
                NavigationUtil.dialog.dismiss();
                ExitApplication.getInstance().exit();
                break;
            case R.id.button_cancle:
                NavigationUtil.dialog.dismiss();
                ExitApplication.getInstance().exit();
                break;
        }
    }
}
