/*
 * Receives NewsActivity's category request. A loading indicator is shown before the request and
 * dismissed after it, and a successful result's child categories are handed to bindCategories.
 */
package com.obsavio.ui.news;

import com.ocean.util.LogUtils;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.news.CategoryModel;
import com.obsavio.model.template.SingleResult;

/**
 * 分类资讯回调
 */
class CategoryCallback extends HttpCallback<SingleResult<CategoryModel>> {
	
	final NewsActivity activity;
	
	CategoryCallback(NewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(SingleResult<CategoryModel> response) {
		LogUtils.e("response===" + response);
		// Binds only when the result exists, its state is true and it carries data; any other
		// response leaves the channel bar and pager empty.
		if (response != null && response.getState() && response.getData() != null) {
			activity.bindCategories(response.getData().getChildren());
		}
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
		LogUtils.e("e===" + request.toString());
		activity.showLoading();
	}

	@Override
	public void onAfter() {
		super.onAfter();
		activity.dismissLoading();
	}
	
	@Override
	public void onError(Request request, Exception e) {
		
	}
}
