/*
 * Resizes each loaded image's view to the screen width minus 10dp on each side, keeping the
 * image's aspect ratio. Start, failure and cancel events leave the view untouched.
 */
package com.obsavio.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;
import com.obsavio.utils.DensityUtils;

class TxtImgImageLoadingListener implements ImageLoadingListener {
   final TxtImgActivity activity;

   TxtImgImageLoadingListener(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadingStarted(String imageUri, View view) {
   }

   @Override
   public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
      if (null != loadedImage) {
         int w = CustomApplication.getScreenWidth();
         // For example, a 1080px screen where 10dp is 30px gives w = 1080 - 60 = 1020.
         w = w - DensityUtils.dip2px(activity, 10.0F) * 2;
         // Multiplying before dividing keeps integer precision: an 800x600 image gives h = 600 *
         // 1020 / 800 = 765.
         int h = loadedImage.getHeight() * w / loadedImage.getWidth();
         LogUtils.e("w=" + w + ",h==" + h);
         // These are FrameLayout parameters, so they take effect as intended only when the view's
         // parent is a FrameLayout.
         view.setLayoutParams(new FrameLayout.LayoutParams(w, h));
      }
   }

   @Override
   public void onLoadingCancelled(String imageUri, View view) {
   }
}
