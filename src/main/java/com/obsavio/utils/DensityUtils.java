package com.obsavio.utils;

import android.content.Context;

public class DensityUtils {

	/**
	 * dp to pixels, rounded: 10dp at density 1.5 gives 15.
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
