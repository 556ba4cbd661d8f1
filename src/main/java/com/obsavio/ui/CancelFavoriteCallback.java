/*
 * Handles the reply to a cancel-favorite request on the shop page: onBefore logs the request and
 * shows a progress dialog, onAfter dismisses it, an error shows a fixed toast, and a successful
 * reply clears both the favorite icon and the content's favorite flag.
 */
package com.obsavio.ui;

import com.ocean.util.LogUtils;
import com.squareup.okhttp.Request;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.template.SingleResult;

class CancelFavoriteCallback extends HttpCallback<SingleResult<String>>
{
	final TxtImgShopAct txtImgShopAct;
	
	CancelFavoriteCallback(TxtImgShopAct txtImgShopAct)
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
		txtImgShopAct.showProgressDialog("取消收藏中..");
	}
	
	@Override
	public void onError(Request request, Exception e)
	{
		LogUtils.e("except==" + e.getMessage());
		CustomApplication.showToast("取消收藏失败");
	}
	
	@Override
	public void onResponse(SingleResult<String> response)
	{
		if (response != null)
		{
			// On success the icon drops to level 0 and the flag to 0, which needs
			// txtImgShopAct.content to be set already; a null response is only logged.
			if (response.getState())
			{
				CustomApplication.showToast(response.getMessage());
				txtImgShopAct.favoriteIcon.setImageLevel(0);
				txtImgShopAct.content.setIfinfavorite(0l);
			}
			else
			{
				CustomApplication.showToast(response.getMessage());
			}
		}
		LogUtils.e("response===" + response);
	}
}
