/*
 * Shows a dialog with a prompt and two buttons, ok and cancel, and sends clicks on both to one
 * ExitListener. The constructors only store the prompt and the listener. onCreate inflates the
 * layout and initViews wires the views, so the listener must be set, through a constructor or
 * setListener, before the user can click.
 */
package com.obsavio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.obsavio.app.R;

public class ExitDialog extends Dialog implements android.view.View.OnClickListener{

	Context context;
	private TextView titleView;
	private Button okButton;
	private Button cancelButton;
	private ExitListener listener;
	/**
	 * Default prompt, kept unless a constructor receives text that ObjTool.isNotNull accepts.
	 */
	private String promptText = "是否退出?";
	public ExitDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	public ExitDialog(Context context, int theme,ExitListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}
	public ExitDialog(Context context, int theme,ExitListener listener, String promptText) {
		super(context, theme);
		this.context = context;
		if(ObjTool.isNotNull(promptText)) this.promptText = promptText;
		this.listener = listener;
	}

	public void initViews(){
		titleView = (TextView) findViewById(R.id.title);
		okButton = (Button) findViewById(R.id.button_ok);
		cancelButton = (Button) findViewById(R.id.button_cancle);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		titleView.setText(promptText);
	}
	
	public void setListener(ExitListener listener){
		this.listener = listener;
	}
	
	/**
	 * Both buttons land here, and the listener can tell them apart by the id of the View it is
	 * passed.
	 */
	@Override
	public void onClick(View v) {
		// 执行监听器要去的工作
		listener.onClick(v);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before initViews, because its findViewById calls search it.
		setContentView(R.layout.dialog_exit_submit);
		initViews();
	}
}
