/*
 * Handles the reply to an add-favorite request on the shop page in the same shape as the cancel
 * flow: onBefore logs and shows a progress dialog, onAfter dismisses it, an error shows a fixed
 * failure toast, and the server's message is shown whether or not the reply reports success.
 */
package com.obsavio.ui;

import com.ocean.util.LogUtils;
import com.squareup.okhttp.Request;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.CollectionBackBean;
import com.obsavio.model.template.SingleResult;

class FavoriteRequestCallback extends HttpCallback<SingleResult<CollectionBackBean>>
{
	final TxtImgShopAct txtImgShopAct;
	
	FavoriteRequestCallback(TxtImgShopAct txtImgShopAct)
	{
		super();
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void onAfter()
	{
		super.onAfter();
		// Dismisses the progress dialog that onBefore showed.
		txtImgShopAct.dismissLoading();
	}
	
	@Override
	public void onBefore(Request request)
	{
		super.onBefore(request);
		LogUtils.e("e===" + request.toString());
		txtImgShopAct.showProgressDialog("收藏中..");
	}
	
	@Override
	public void onError(Request request, Exception e)
	{
		LogUtils.e("except==" + e.getMessage());
		CustomApplication.showToast("操作失败");
	}
	
	@Override
	public void onResponse(SingleResult<CollectionBackBean> response)
	{
		if (response != null)
		{
			if (response.getState())
			{
				CustomApplication.showToast(response.getMessage());
				txtImgShopAct.favoriteIcon.setImageLevel(1);
				// The favorite value comes from the reply's data rather than a constant, unlike
				// the cancel path, which writes 0; this also needs the content set earlier by
				// ContentCallback.
				txtImgShopAct.content.setIfinfavorite(response.getData().getIfinfavorite());
			}
			else
			{
				CustomApplication.showToast(response.getMessage());
			}
		}
		LogUtils.e("response===" + response);
	}
}
