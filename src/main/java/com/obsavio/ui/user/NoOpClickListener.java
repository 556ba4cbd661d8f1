/*
 * Negative-button listener for the already-registered prompt; its empty body leaves registration
 * open, and the button press itself closes the dialog.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final RegHandler handler;

    NoOpClickListener(RegHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
