/*
 * Shows a full-screen dimmed popup with a title, text, one button and, when the layout has it, a
 * close image. TouchPositionListener records the raw position of each press in touchX and touchY.
 * The button's ActionClickListener and the close image's OkClickListener dismiss the popup and
 * pass that point to the PointListener, through onPointAction and onPointOk respectively. Texts
 * can be given at construction or replaced later with setTexts.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.obsavio.app.R;

public class OneButtonPopup extends PopupWindow {

	private Activity activity;
	private View contentView;

	private ImageView imageView = null;
	private TextView titleView = null;
	private TextView contentView2 = null;
	private Button okButton = null;
	PointListener listener = null;
	/**
	 * Raw screen coordinates of the latest press; they stay 0 until the first press is
	 * intercepted.
	 */
	float touchX,touchY;
	public OneButtonPopup(Activity context, PointListener listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		initViews();
	}
	
	public OneButtonPopup(Activity context,String title,String content,String buttonName, PointListener listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		// initViews must come first, because it creates the views that the following calls fill.
		initViews();
		titleView.setText(title);
		contentView2.setText(content);
		okButton.setText(buttonName);
	}

	private void initViews() {

		contentView = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_one_button, null);
		imageView = (ImageView) contentView.findViewById(R.id.fork);
		titleView = (TextView) contentView.findViewById(R.id.title);
		contentView2 = (TextView) contentView.findViewById(R.id.content);
		okButton = (Button) contentView.findViewById(R.id.botton_ok);

		// the layout may have no close image
		if (imageView != null)
			imageView.setOnClickListener(new OkClickListener(this));

		okButton.setOnClickListener(new ActionClickListener(this));
		setContentView(contentView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(false);
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		setTouchInterceptor(new TouchPositionListener(this));
	}
	public void setTexts(Spanned title,String content,String buttonText){
		titleView.setText(title);
		// Visibility is reset to visible first, so a view hidden by an earlier blank call comes
		// back when content is given.
		contentView2.setVisibility(View.VISIBLE);
		if(ObjTool.isNotNull(content))
		contentView2.setText(content);
		else 
			contentView2.setVisibility(View.GONE);
		okButton.setText(buttonText);
	}
	
	
	/**
	 * Same as the Spanned overload, but takes the title as plain text.
	 */
	public void setTexts(String title,String content,String buttonText){
		titleView.setText(title);
		contentView2.setVisibility(View.VISIBLE);
		if(ObjTool.isNotNull(content))
		contentView2.setText(content);
		else 
			contentView2.setVisibility(View.GONE);
		okButton.setText(buttonText);
	}
}
