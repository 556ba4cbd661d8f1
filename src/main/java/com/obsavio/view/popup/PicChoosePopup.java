/*
 * Shows a full-width popup with photo, local image and cancel buttons. The caller's listener
 * receives clicks on the first two and must tell them apart by view id. Cancel, and a touch lifted
 * above the panel, only dismiss the popup.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.obsavio.app.R;

public class PicChoosePopup extends PopupWindow {
	
	private Button photoButton;
	private Button localImageButton;
	private Button cancelButton;
	
	/**
	 * Package-visible so that PopupOutsideTouchListener can find the panel inside it.
	 */
	View contentView;

	public PicChoosePopup(Activity context, View.OnClickListener listener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_choose_pic,null);
		
		photoButton = (Button) contentView.findViewById(R.id.photo_btn);
		localImageButton = (Button) contentView.findViewById(R.id.local_img_btn);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
		
		cancelButton.setOnClickListener(new PicCancelListener(this));
		
		// The popup does not dismiss itself on these two clicks; that is left to the listener.
		localImageButton.setOnClickListener(listener);
		
		photoButton.setOnClickListener(listener);

		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.AnimBottom);
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		
		contentView.setOnTouchListener(new PopupOutsideTouchListener(this));
	}

} // class PicChoosePopup
