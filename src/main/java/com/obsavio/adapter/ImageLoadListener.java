/*
 * Fades an image in over 500 ms the first time its URI finishes loading into an ImageView, and
 * lets later loads of the same URI appear without animation. The URI list is static and
 * synchronized, so every listener instance shares it, and this class only ever adds to it.
 */
package com.obsavio.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImageLoadListener extends SimpleImageLoadingListener {
    static final List<String> shownUrls = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the URI unrecorded, so a later successful load of it still fades
        // in.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstTime = !shownUrls.contains(imageUri);
            if (firstTime) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                shownUrls.add(imageUri);
            }
        }
    }
}
