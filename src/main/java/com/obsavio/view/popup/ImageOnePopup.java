/*
 * Shows a full-screen dimmed popup with a title, text, an image and a close image.
 * ImageTouchListener stores the raw position of each press in touchX and touchY. After dismissing,
 * the close image reports that point through onPointOk and the main image reports it through
 * onPointAction, and each also saves it with NavigationUtil.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.obsavio.app.R;

public class ImageOnePopup extends PopupWindow {

	Activity activity;
	private View contentView;

	private ImageView forkView = null;
	private TextView titleView = null;
	private TextView contentView2 = null;
	private ImageView okImageView = null;
	PointListener listener = null;
	/**
	 * Screen coordinates of the latest press, written by ImageTouchListener and read by the click
	 * listeners in this package.
	 */
	float touchX, touchY;

	public ImageOnePopup(Activity context, Spanned title, Spanned content,
			int drawableId, PointListener listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		// The views exist only after initViews, so the text and the image are set after it.
		initViews();
		titleView.setText(title);
		contentView2.setText(content);
		okImageView.setImageResource(drawableId);
	}

	public ImageOnePopup(Activity context, PointListener listener) {
		super(context);
		this.activity = context;
		this.listener = listener;
		initViews();
	}

	private void initViews() {

		contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_one_imageview, null);
		forkView = (ImageView) contentView.findViewById(R.id.fork);
		titleView = (TextView) contentView.findViewById(R.id.title);
		contentView2 = (TextView) contentView.findViewById(R.id.content);
		okImageView = (ImageView) contentView.findViewById(R.id.imageView_ok);

		forkView.setOnClickListener(new ImageForkClickListener(this));

		okImageView.setOnClickListener(new ImageOkClickListener(this));
		setContentView(contentView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(false);
		// ARGB colour with alpha 0xb0, about 69 percent opaque black, which dims the screen behind
		// the content.
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		setTouchInterceptor(new ImageTouchListener(this));
	}

	public void setContent(Spanned title, Spanned content, int drawableRes) {
		titleView.setText(title);
		// Blank content collapses its view, and a later non-blank call makes it visible again.
		if (ObjTool.isNotNull(content)) {
			contentView2.setText(content);
			contentView2.setVisibility(View.VISIBLE);
		} else
			contentView2.setVisibility(View.GONE);

		okImageView.setImageResource(drawableRes);
	}
}
