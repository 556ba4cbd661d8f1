/*
 * Shows one image, given by the "imgUrl" extra, in a zoomable view. It loads the image through the
 * shared image loader instance using the app's default options and listener.
 */
package com.obsavio.ui;

import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.view.ScaleableImageView;

public class ScaleImageViewActivity extends BaseActivityOld {

	ScaleableImageView imageView;
	ImageLoader imageLoader;
	String imgUrl = "";

	void init() {
		this.context = this;
		this.pageName = "放大图片浏览";
		imgUrl = getIntent().getStringExtra("imgUrl");
		imageView = (ScaleableImageView) findViewById(R.id.imgIv);
		// Hands the view this activity before the image is loaded into it.
		imageView.setAct(this);

		// imgUrl is replaced by the extra just above, so the field's "" default is used only
		// before init runs.
		ImageLoader.getInstance().displayImage(imgUrl, imageView, ImageOptions.defaultOptions,CustomApplication.helper);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.act_scaleimageview);
		init();
	}

}
