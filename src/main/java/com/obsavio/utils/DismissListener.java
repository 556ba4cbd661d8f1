/*
 * Negative button of showClearDialog: closes the dialog without touching any input.
 */
package com.obsavio.utils;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
