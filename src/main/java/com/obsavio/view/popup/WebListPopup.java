/*
 * Shows a wrap-content popup with two text rows. Each row dismisses the popup and reports a fixed
 * index to WebListCallback. The constructor inflates the layout and wires both rows in one step,
 * and the touch interceptor only logs touch-down positions.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsavio.app.R;

public class WebListPopup extends PopupWindow {

	private View contentView;
	private Activity activity;
	private TextView sjjrView = null;
	private TextView yxgzView = null;
	/**
	 * Package-visible so both row listeners can call it; neither listener checks it for null.
	 */
	WebListCallback callback = null;

	public WebListPopup(Activity activity, WebListCallback callback) {
		
		super(activity);
		this.activity = activity;
		this.callback = callback;
		
        initViews();
        
	}
	
	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        
		contentView = inflater.inflate(
                R.layout.popup_webview_list, null);
		
        sjjrView = (TextView) contentView.findViewById(R.id.sjjr);
        yxgzView = (TextView) contentView.findViewById(R.id.yxgz);
        
        // yxgz reports 1 and sjjr reports 0, whatever their order in the layout.
        yxgzView.setOnClickListener(new WebListFirstListener(this));
        
        
        sjjrView.setOnClickListener(new WebListSecondListener(this));
         
        
        setContentView(contentView);
        // Wrap-content sizing means the popup takes only the space of its rows, so the caller
        // chooses where it appears.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setTouchInterceptor(new WebListTouchListener(this));
    }
	
}
