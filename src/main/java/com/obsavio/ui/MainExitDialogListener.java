/*
 * Dialog button handler that finishes MainActivity and then stops AudioPlayService, so the
 * background service ends along with the screen.
 */
package com.obsavio.ui;

import android.content.DialogInterface;
import android.content.Intent;

class MainExitDialogListener implements DialogInterface.OnClickListener{

    final MainActivity activity;

    MainExitDialogListener(MainActivity a){
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        Intent intent = new Intent(activity.getApplicationContext(),
                AudioPlayService.class);
        activity.stopService(intent);
    }
}
