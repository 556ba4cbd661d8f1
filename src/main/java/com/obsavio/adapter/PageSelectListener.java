package com.obsavio.adapter;

/**
 * Told the index of the page that a GalleryPagerAdapter's pager has settled on.
 */
public interface PageSelectListener {
	public void onPageSelected(int index);
}
