/*
 * Shows a confirmation dialog with an optional title, a message, and ok and cancel buttons that
 * both report clicks to one SubmitListener. The constructors only store settings. onCreate
 * inflates the layout and initViews applies the settings, so they take effect on the first show.
 * The title, the cancel button and the message gravity are each adjusted from the stored fields.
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

public class SureDialog extends Dialog implements android.view.View.OnClickListener{

	Context context;
	private TextView messageView;
	private TextView titleView;
	private Button okButton;
	private Button cancelButton;
	private SubmitListener listener;
	private String message,title;
	/**
	 * Zero keeps the message gravity from the layout, and any other value is passed to setGravity.
	 */
	private int gravity = 0;
	/**
	 * When false, initViews removes the cancel button from the layout with View.GONE.
	 */
	private boolean showCancel = true;
	public SureDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	public SureDialog(Context context, int theme,SubmitListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}
	
	public SureDialog(Context context, int theme,SubmitListener listener,String title,String message) {
		super(context, theme);
		this.context = context;
		this.message = message;
		this.title = title;
		this.listener = listener;
	}

	public SureDialog(Context context, int theme,SubmitListener listener,String title,String message,int gravity) {
		super(context, theme);
		this.context = context;
		this.message = message;
		this.title = title;
		this.listener = listener;
		this.gravity = gravity;
	}
	
	public SureDialog(Context context, int theme,SubmitListener listener,String title,String message,boolean showCancel) {
		super(context, theme);
		this.context = context;
		this.message = message;
		this.title = title;
		this.listener = listener;
		this.showCancel = showCancel;
	}


	public void initViews(){
		messageView = (TextView) findViewById(R.id.message);
		titleView = (TextView) findViewById(R.id.title);
		okButton = (Button) findViewById(R.id.button_ok);
		cancelButton = (Button) findViewById(R.id.button_cancle);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		if(showCancel == false) cancelButton.setVisibility(View.GONE);
		// The title row is shown only when ObjTool.isNotNull accepts the title; otherwise it takes
		// no space.
		if(ObjTool.isNotNull(title)){
			titleView.setText(title);
			titleView.setVisibility(View.VISIBLE);
		}else{
			titleView.setVisibility(View.GONE);
		}
		messageView.setText(message);
		if(gravity!=0) messageView.setGravity(gravity);
	}
	
	/**
	 * Replaces only the field and attaches no click listener. initViews reassigns okButton from
	 * the layout in onCreate, so a value set before the first show is overwritten.
	 */
	public void setOkButton(Button okButton) {
		this.okButton = okButton;
	}
	
	public void setListener(SubmitListener listener){
		this.listener = listener;
	}

	public Button getOkButton() {
		return okButton;
	}
	
	public void setCancelButton(Button cancelButton){
		this.cancelButton = cancelButton;
	}
	
	public Button getCancelButton(){
		// Looks the button up on demand when initViews has not stored it yet.
		if(cancelButton == null) cancelButton =  (Button) findViewById(R.id.button_cancle);
		return cancelButton;
	}
	
	@Override
	public void onClick(View v) {
		// 执行监听器要去的工作
		listener.onClick(v);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exchange_sure_submit);
		initViews();
	}
}
