/*
 * A dialog button listener that only closes its own dialog; the held UserDetailsActivity is not
 * used by the click.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final UserDetailsActivity activity;

    DialogDismissListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
