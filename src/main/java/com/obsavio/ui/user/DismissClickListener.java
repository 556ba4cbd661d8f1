/*
 * Dialog button listener for the about screen; pressing the button closes the dialog and does
 * nothing else.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final UserAboutActivity activity;

    DismissClickListener(UserAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
