/*
 * Dialog click handler with an empty onClick, so pressing its button changes nothing in
 * MainActivity.
 */
package com.obsavio.ui;

import android.content.DialogInterface;

class MainCancelDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainCancelDialogListener(MainActivity a){
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
