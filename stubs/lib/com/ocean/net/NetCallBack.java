/*
 * Working replacement for the com.ocean net library's NetCallBack: the outcome of a network call.
 */
package com.ocean.net;

public interface NetCallBack {

	void onSuccess(Object... values);

	void onError(Object... values);
}
