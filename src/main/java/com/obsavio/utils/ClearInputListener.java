/*
 * Positive button of showClearDialog: dismisses the dialog, empties the input and resets the
 * counter to the fixed text "140", unlike ClearInputCountListener, which is given the value.
 */
package com.obsavio.utils;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

final class ClearInputListener implements DialogInterface.OnClickListener {

    final EditText input;
    final TextView counter;

    ClearInputListener(EditText input, TextView counter) {
        this.input = input;
        this.counter = counter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        input.setText("");
        counter.setText("140");
    }

}
