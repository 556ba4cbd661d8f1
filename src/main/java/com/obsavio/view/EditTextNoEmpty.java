package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.obsavio.app.R;

/**
 * An input that takes no blanks: spaces, tabs and line breaks typed or pasted are dropped as they
 * come in (EditTextWatcher).
 */
public class EditTextNoEmpty extends EditText {

	public EditTextNoEmpty(Context context) {
		super(context);
		addTextChangedListener(new EditTextWatcher(this));
	}

	public EditTextNoEmpty(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(new EditTextWatcher(this));
	}

	/**
	 * The text without any whitespace, e.g. "12 34" gives "1234".
	 */
	public static String filterText(String text) {
		return text.replaceAll("\\s", "");
	}

	/**
	 * Empties the field and gives it the plain input background again.
	 */
	public void setEmptyBackground() {
		setText("");
		setBackgroundResource(R.drawable.edittext_bkg);
	}
}
