/*
 * Dialog button listener whose only effect is to dismiss the dialog it was clicked in.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final XiTongSheZhiActivity activity;

    DismissDialogListener(XiTongSheZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
