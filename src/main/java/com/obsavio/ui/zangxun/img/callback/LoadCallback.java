package com.obsavio.ui.zangxun.img.callback;

/**
 * Result of a background load: whether it worked, a message, and the loaded data.
 */
public interface LoadCallback {
	void onLoadFinished(boolean success, String message, Object returnData);
}
