/*
 * Caches the cover ImageView of a looping gallery cell for reuse.
 */
package com.obsavio.adapter;

import android.widget.ImageView;

class MusicCoverHolder {
	/**
	 * 图
	 */
	ImageView cover;
}
