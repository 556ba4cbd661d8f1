/*
 * Handles the server reply to a question delete sent by MyAskAdapter. When the reply's state is
 * true, it removes the row at the captured position and redraws. When the state is false, or on a
 * network error, the list is left as it is and a toast is shown.
 */
package com.obsavio.adapter;

import com.squareup.okhttp.Request;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.template.SingleResult;

class DeleteAskCallback extends HttpCallback<SingleResult<String>> {
	final int position;
	final MyAskAdapter adapter;

	DeleteAskCallback(MyAskAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onError(Request request, Exception e) {
		CustomApplication.showToast("操作失败");
	}

	@Override
	public void onResponse(SingleResult<String> t) {
		if (t.getState()) {
			CustomApplication.showToast(t.getMessage());
			adapter.asks.remove(position);
			adapter.notifyDataSetChanged();
		} else {
			CustomApplication.showToast(t.getMessage());
		}
	}

}
