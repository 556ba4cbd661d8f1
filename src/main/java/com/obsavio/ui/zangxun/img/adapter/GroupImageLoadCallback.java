/*
 * Puts an asynchronously loaded folder cover into the grid cell whose image view is tagged with
 * that path.
 */
package com.obsavio.ui.zangxun.img.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obsavio.ui.zangxun.img.loader.ImageLoadCallback;

class GroupImageLoadCallback implements ImageLoadCallback {
    final ImageGroupAdapter adapter;

    GroupImageLoadCallback(ImageGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String path) {
        ImageView imageView = (ImageView) adapter.gridView.findViewWithTag(path);
        // A recycled cell now tagged with another path is not found, so its new image is left
        // alone.
        if (null != bitmap && null != imageView) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
