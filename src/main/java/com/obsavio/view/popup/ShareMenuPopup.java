/*
 * Shows a small focusable menu with two text entries. Each click dismisses the menu and reports a
 * fixed option number to the ShareOptionCallback: 0 for wechatView and 1 for ruleView.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsavio.app.R;

public class ShareMenuPopup extends PopupWindow {

	private Activity activity;
	private View contentView;

	private TextView wechatView = null;
	private TextView ruleView = null;

	/**
	 * Read by the two option listeners, so it must not be null once an entry can be tapped.
	 */
	ShareOptionCallback listener = null;

	public ShareMenuPopup(Activity context, ShareOptionCallback listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		initViews();
	}

	private void initViews() {

		contentView = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_list, null);

		wechatView = (TextView) contentView.findViewById(R.id.sjjr);
		ruleView = (TextView) contentView.findViewById(R.id.yxgz);

		// The listener class names give the number sent: One sends 1 and Zero sends 0.
		ruleView.setOnClickListener(new ShareOptionOneListener(this));
		wechatView.setOnClickListener(new ShareOptionZeroListener(this));
		setContentView(contentView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		setTouchInterceptor(new ShareMenuTouchListener(this));
	}
}
