package com.obsavio.ui.zangxun.img.loader;

import android.graphics.Bitmap;

/**
 * Receives a bitmap that LocalImageLoader decoded in the background, with the path it was asked for.
 */
public interface ImageLoadCallback {
	void onImageLoaded(Bitmap bitmap, String path);
}
