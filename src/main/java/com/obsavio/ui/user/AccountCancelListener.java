/*
 * Dialog button listener for the account manager screen; a click just dismisses the dialog and
 * leaves the screen open.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class AccountCancelListener implements DialogInterface.OnClickListener {

    final UserAccountManagerActivity activity;

    AccountCancelListener(UserAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
