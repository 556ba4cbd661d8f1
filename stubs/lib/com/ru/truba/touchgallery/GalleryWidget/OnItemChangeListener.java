/*
 * Working replacement for TouchGallery's OnItemChangeListener (com.ru.truba.touchgallery): told the
 * position of the page that UrlPagerAdapter shows.
 */
package com.ru.truba.touchgallery.GalleryWidget;

public interface OnItemChangeListener {

	void onItemChange(int currentPosition);
}
