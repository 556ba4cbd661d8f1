/*
 * Positive-button listener for the already-registered prompt; it finishes the registration
 * activity reached through the RegHandler that created it.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final RegHandler handler;

    FinishOnClickListener(RegHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.finish();
    }
}
