/*
 * Positive-button handler for DateTimePickerDialog that writes the dialog's selectedText into the
 * target TextView. onDateChanged rebuilds selectedText on every picker change, so the text matches
 * the pickers' final state.
 */
package com.obsavio.view;

import android.content.DialogInterface;
import android.widget.TextView;

class ConfirmTextClickListener implements DialogInterface.OnClickListener {
	final DateTimePickerDialog dateTimePicker;
    final TextView textView;

	ConfirmTextClickListener(DateTimePickerDialog dateTimePickerDialog,
			TextView textView) {
		dateTimePicker = dateTimePickerDialog;
        this.textView = textView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        textView.setText(dateTimePicker.selectedText);
	}
}
