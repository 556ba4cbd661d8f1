package com.obsavio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * Dialog with a prompt and OK/cancel buttons (the layout of ExitDialog). Both buttons go to one
 * ConfirmListener, which tells them apart by view id.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

	private ConfirmListener listener;
	private String promptText;

	public ConfirmDialog(Context context, int theme, ConfirmListener listener, String promptText) {
		super(context, theme);
		this.listener = listener;
		this.promptText = promptText;
	}

	@Override
	public void onClick(View v) {
		listener.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exit_submit);
		((TextView) findViewById(R.id.title)).setText(promptText);
		((Button) findViewById(R.id.button_ok)).setOnClickListener(this);
		((Button) findViewById(R.id.button_cancle)).setOnClickListener(this);
	}
}
