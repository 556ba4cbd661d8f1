/*
 * Grabs a frame from a video file as a Bitmap and scales and center-crops it to the requested
 * size, logging the frame's dimensions.
 */
package com.obsavio.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.cdtv.protollib.util.LogUtils;

public class VideoThumbnailHelper {
    public static Bitmap createVideoThumbnail(String filePath, int width, int height, int kind){
        Bitmap bitmap = null;
        bitmap = ThumbnailUtils.createVideoThumbnail(filePath, kind);
        if(bitmap != null){
            LogUtils.e("w"+bitmap.getWidth());
            LogUtils.e("h"+bitmap.getHeight());
        }

        // OPTIONS_RECYCLE_INPUT recycles the full-size frame, leaving only the returned bitmap
        // usable.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }
}
