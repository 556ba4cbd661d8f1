/*
 * Loads the shop page's content: a reply with data is stored on the activity and then bound to the
 * views, a request error is only logged, and onAfter dismisses the loading dialog.
 */
package com.obsavio.ui;

import com.ocean.util.LogUtils;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.SingleResult;

class ContentCallback extends HttpCallback<SingleResult<ContentStruct>>
{
	final TxtImgShopAct txtImgShopAct;
	
	ContentCallback(TxtImgShopAct txtImgShopAct)
	{
		super();
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void onAfter()
	{
		super.onAfter();
		txtImgShopAct.dismissLoading();
	}
	
	@Override
	public void onError(Request request, Exception e)
	{
		LogUtils.e("request===" + request.toString() + ",e==" + e.getMessage());
	}
	
	@Override
	public void onResponse(SingleResult<ContentStruct> response)
	{
		LogUtils.e("response===" + response);
		if (response != null && response.getData() != null)
		{
			// Stored before binding because the favorite callbacks later update this same content
			// object.
			txtImgShopAct.content = response.getData();
			txtImgShopAct.bindContent(response.getData());
		}
	}
}
