/*
 * Keeps an EditTextNoEmpty's text free of whatever EditTextNoEmpty.filterText removes. After each
 * change, the whole text runs through the filter and is written back if it differs.
 */
package com.obsavio.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.ocean.util.LogUtils;

class EditTextWatcher implements TextWatcher {
	final EditTextNoEmpty editText;
	int textCount;
	private int lastLength;

	EditTextWatcher(EditTextNoEmpty editNoEmptyText) {
		editText = editNoEmptyText;
		lastLength = 0;
		textCount = 0;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		LogUtils.e("start: " + start + ",before" + before + ",count" + count);
		lastLength = before + count;
		// Reads the field's full current text rather than the s argument.
		String keyWords = editText.getText().toString();
		String keyWords4Html = EditTextNoEmpty.filterText(keyWords);
		if (!keyWords.equals(keyWords4Html)) {
			// setText fires this watcher again, and that nested pass writes only if the filter
			// still changes the text. The cursor then goes to start, where the change began.
			editText.setText(keyWords4Html);
			editText.setSelection(start);
		}
		lastLength = editText.length();
	}
}
