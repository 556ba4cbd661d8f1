/*
 * Builds a full-screen two-button confirmation popup with a title, a message and a close icon.
 * Each of the three controls dismisses the popup and then calls a different PointListener method,
 * passing the raw screen coordinates of the last touch-down. Those coordinates are written into
 * touchX and touchY by ConfirmTouchListener, installed as the touch interceptor, which sees the
 * touch before the click fires. Texts are set in the four-text constructor or later through
 * setTexts.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsavio.app.R;

public class ConfirmPopup extends PopupWindow {

	private View contentView;
	private Activity activity;
	private ImageView forkButton = null;
	private TextView titleView = null;
	private TextView messageView = null;
	private Button okButton = null;
	private Button cancelButton = null;
	/**
	 * Package-visible so the three click listeners can call it; both constructors set it, and none
	 * of the listeners checks it for null.
	 */
	PointListener callback = null;
	
	/**
	 * Raw screen coordinates of the latest ACTION_DOWN; both stay 0 until the first touch.
	 */
	float touchX, touchY;
	
	public ConfirmPopup(Activity activity, Spanned title, Spanned message,
			String okButton, String cancelButton, PointListener callback) {
		
		super(activity);
		this.activity = activity;
		this.callback = callback;
		
        // The views must exist before any text is set, so initViews runs first.
        initViews();
        this.titleView.setText(title);
        this.messageView.setText(message);
        this.okButton.setText(okButton);
        this.cancelButton.setText(cancelButton);
	}
	
	public ConfirmPopup(Activity activity, PointListener callback) {
		
		super(activity);
		this.activity = activity;
		this.callback = callback;
		
        initViews();
	}
	
	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        
		contentView = inflater.inflate(
                R.layout.popup_two_button, null);
		
        forkButton = (ImageView) contentView.findViewById(R.id.fork);
        titleView = (TextView) contentView.findViewById(R.id.title);
        messageView = (TextView) contentView.findViewById(R.id.content);
        okButton = (Button) contentView.findViewById(R.id.botton_ok);
        cancelButton = (Button) contentView.findViewById(R.id.botton_cancle);
         
        forkButton.setOnClickListener(new ConfirmCloseListener(this));
        
        cancelButton.setOnClickListener(new ConfirmCancelListener(this));

        okButton.setOnClickListener(new ConfirmOkListener(this));
        
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so key events stay with the window underneath.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The interceptor sees each touch first and returns false, so it only records the down
        // position and the buttons still receive their clicks.
        setTouchInterceptor(new ConfirmTouchListener(this));
    }
	
	
	/**
	 * Does the same as the four-text constructor; it can be called again to reuse one popup for a
	 * different prompt.
	 */
	public void setTexts(Spanned title, Spanned message, String okButton, String cancelButton) {
		this.titleView.setText(title);
        this.messageView.setText(message);
        this.okButton.setText(okButton);
        this.cancelButton.setText(cancelButton);
	}
}
