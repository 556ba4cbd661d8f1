/*
 * Positive button of showClearCountDialog: dismisses the dialog, empties the input, then writes
 * count as the counter's text.
 */
package com.obsavio.utils;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

final class ClearInputCountListener implements DialogInterface.OnClickListener {

    final EditText input;
    final TextView counter;
    final int count;

    ClearInputCountListener(EditText input, TextView counter, int count) {
        this.input = input;
        this.counter = counter;
        this.count = count;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        input.setText("");
        // Concatenating with "" gives the decimal text, so a count of 200 shows "200".
        counter.setText(count + "");
    }

}
