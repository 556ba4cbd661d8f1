/*
 * Closes the dialog it is attached to when its button is pressed, without touching the account
 * manager screen behind it.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class AccountCloseListener implements DialogInterface.OnClickListener {
    final UserAccountManagerActivity activity;

    AccountCloseListener(UserAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
