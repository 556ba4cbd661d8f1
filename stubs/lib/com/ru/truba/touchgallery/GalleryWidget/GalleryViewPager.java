/*
 * Working replacement for TouchGallery's GalleryViewPager (com.ru.truba.touchgallery): a support-v4
 * ViewPager that pages through the gallery images.
 */
package com.ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class GalleryViewPager extends ViewPager {

	public GalleryViewPager(Context context) {
		super(context);
	}

	public GalleryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
