/*
 * Builds a vertical, centred cell from the widget_img_txt layout and keeps its image and text
 * views, so callers can set the title.
 */
package com.obsavio.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * A menu cell: an icon above its title.
 */
public class ImageText extends LinearLayout {

	ImageView icon;
	TextView text;

	public ImageText(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// Inflating with this as root adds the layout's children here, which is why the two
		// lookups below find them.
		LayoutInflater.from(context).inflate(R.layout.widget_img_txt, this);
		icon = (ImageView) findViewById(R.id.img_iv);
		text = (TextView) findViewById(R.id.txt_tv);
	}

	public void setText(String title) {
		text.setText(title);
	}
}
