/*
 * The negative button of the delete prompt. Its click body is empty, so the dialog's own dismissal
 * on a button press is the only effect.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class FavDeleteCancelListener implements DialogInterface.OnClickListener {

    final FavItemLongClickListener activity;

    FavDeleteCancelListener(FavItemLongClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
