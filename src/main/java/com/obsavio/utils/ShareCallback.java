/*
 * Reports a ShareSDK action's outcome: success with its result map, failure with a throwable, or
 * cancellation.
 */
package com.obsavio.utils;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface ShareCallback {
	public void onSucceeded(Platform platform, int action, HashMap<String, Object> res);
	public void onFailed(Platform platform, int action, Throwable t);
	public void onCancelled(Platform platform, int action);
}
