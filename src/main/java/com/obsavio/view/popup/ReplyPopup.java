/*
 * Shows a small focusable popup that contains a reply image. Tapping the image dismisses the popup
 * and calls the ReplyCallback. Both constructors build the same views through initViews.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obsavio.app.R;

public class ReplyPopup extends PopupWindow {

	private Activity activity;
	private View contentView;
	/**
	 * Read by ReplyClickListener, which is why it has package visibility.
	 */
	ReplyCallback listener;

	private ImageView replyView = null;

	public ReplyPopup(Activity context, ReplyCallback listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		initViews();
	}

	public ReplyPopup(Activity context, String title, String content,
			String buttonText, ReplyCallback listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		initViews();
	}

	private void initViews() {

		contentView = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_reply, null);
		replyView = (ImageView) contentView.findViewById(R.id.reply);
		replyView.setOnClickListener(new ReplyClickListener(this));
		setContentView(contentView);
		// Sized to its content, so the inflated layout decides the popup's bounds.
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// Fully transparent backdrop around the wrapped content.
		setBackgroundDrawable(new ColorDrawable(0));
		setTouchInterceptor(new ReplyTouchListener(this));
	}
}
