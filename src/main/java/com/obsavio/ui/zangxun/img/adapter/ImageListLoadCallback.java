/*
 * Sets a late-loaded thumbnail on the image list cell still tagged with its path; a null bitmap,
 * or a cell reused for another path, leaves the view unchanged.
 */
package com.obsavio.ui.zangxun.img.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obsavio.ui.zangxun.img.loader.ImageLoadCallback;

class ImageListLoadCallback implements ImageLoadCallback {
    final ImageListAdapter adapter;

    ImageListLoadCallback(ImageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String path) {
        ImageView imageView = (ImageView) adapter.gridView.findViewWithTag(path);
        if (null != bitmap && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
