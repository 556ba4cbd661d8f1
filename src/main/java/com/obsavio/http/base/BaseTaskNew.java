package com.obsavio.http.base;

import android.os.AsyncTask;

/**
 * A request task that reports through ResultDispatcher to a Handler rather than by its result.
 */
public abstract class BaseTaskNew extends AsyncTask<Object, Object, Object> {

	@Override
	protected void onPostExecute(Object result) {
	}
}
