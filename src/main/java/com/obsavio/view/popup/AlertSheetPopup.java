/*
 * Builds a full-width bottom sheet with three action buttons and a cancel button, all inflated
 * from one layout in the constructor. The three action buttons share the caller's listener, which
 * must tell them apart by view id. Cancel only dismisses, through AlertCancelListener. A touch
 * listener on the content view dismisses when a finger lifts above the pop_layout child, so a tap
 * on the area above the sheet closes it.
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

public class AlertSheetPopup extends PopupWindow {

	/**
	 * Package-visible so AlertTouchListener can look up pop_layout inside it and find where the
	 * sheet's visible part starts.
	 */
	View contentView;
	private Button takePhotoButton;
	private Button pickPhotoButton;
	private Button deleteVideoButton;
	private Button cancelButton;
	
	public AlertSheetPopup(Activity activity, View.OnClickListener itemListener) {
		super(activity);
		
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(
                R.layout.alert_dialog, null);
		
		takePhotoButton = (Button) contentView.findViewById(R.id.btn_take_photo);
		pickPhotoButton = (Button) contentView.findViewById(R.id.btn_pick_photo);
		deleteVideoButton = (Button) contentView.findViewById(R.id.btn_del_video);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(new AlertCancelListener(this));
		pickPhotoButton.setOnClickListener(itemListener);
		takePhotoButton.setOnClickListener(itemListener);
		deleteVideoButton.setOnClickListener(itemListener);
		 
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes input focus while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setOnTouchListener(new AlertTouchListener(this));
	}

	public Button getTakePhotoButton() {
		return takePhotoButton;
	}

	/**
	 * Setters only replace the stored reference; a replacement button gets none of the listeners
	 * wired in the constructor.
	 */
	public void setTakePhotoButton(Button takePhotoButton) {
		this.takePhotoButton = takePhotoButton;
	}

	public Button getPickPhotoButton() {
		return pickPhotoButton;
	}

	public void setPickPhotoButton(Button pickPhotoButton) {
		this.pickPhotoButton = pickPhotoButton;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public void setCancelButton(Button cancelButton) {
		this.cancelButton = cancelButton;
	}

	public Button getDeleteVideoButton() {
		return deleteVideoButton;
	}

	public void setDeleteVideoButton(Button deleteVideoButton) {
		this.deleteVideoButton = deleteVideoButton;
	}
}
