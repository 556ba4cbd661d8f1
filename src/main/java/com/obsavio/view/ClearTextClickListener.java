/*
 * Negative-button handler for DateTimePickerDialog that empties the target TextView, so cancelling
 * leaves no date in it.
 */
package com.obsavio.view;

import android.content.DialogInterface;
import android.widget.TextView;

class ClearTextClickListener implements DialogInterface.OnClickListener {
	final DateTimePickerDialog dateTimePicker;
    final TextView textView;

	ClearTextClickListener(DateTimePickerDialog dateTimePickerDialog,
			TextView textView) {
		dateTimePicker = dateTimePickerDialog;
        this.textView = textView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		textView.setText("");
	}
}
