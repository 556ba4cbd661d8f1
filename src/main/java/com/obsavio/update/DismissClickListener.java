/*
 * Dialog button handler that closes the dialog it was clicked in and takes no other action.
 */
package com.obsavio.update;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    private final AppUpdater updater;

    DismissClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialogBox, int id) {
        dialogBox.dismiss();
    }

}
