/*
 * Handles the related-invitations list for the shop page: a successful reply stores the items on
 * the activity, puts the count from getExt in the title and, when the list is non-empty, shows the
 * list with an adapter and a click listener. Errors are ignored.
 */
package com.obsavio.ui;

import android.view.View;

import com.squareup.okhttp.Request;
import com.obsavio.adapter.YaoYueAdapter;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.CheckUtil;

class YaoYueListCallback extends HttpCallback<ListResultNew<YaoYueStruct>>
{
	final TxtImgShopAct txtImgShopAct;
	
	YaoYueListCallback(TxtImgShopAct txtImgShopAct)
	{
		super();
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void onError(Request request, Exception e)
	{
	}
	
	@Override
	public void onResponse(ListResultNew<YaoYueStruct> listResult)
	{
		if (listResult != null && listResult.getState())
		{
			txtImgShopAct.yaoYues = listResult.getData();
			// The title text is set even for an empty list, but only a non-empty list makes the
			// title and the list view visible.
			txtImgShopAct.relatedTitleText.setText("相关邀约(" + listResult.getExt() + ")");
			if (CheckUtil.isNotEmptyList(txtImgShopAct.yaoYues))
			{
				txtImgShopAct.relatedTitleText.setVisibility(View.VISIBLE);
				txtImgShopAct.relatedListView.setVisibility(View.VISIBLE);
				txtImgShopAct.relatedListView.setVisibility(View.VISIBLE);
				txtImgShopAct.relatedListView.setAdapter(new YaoYueAdapter(
						txtImgShopAct.context, txtImgShopAct.yaoYues, false));
				// The listener is given this callback, through which it reads the same yaoYues
				// list the adapter shows.
				txtImgShopAct.relatedListView.setOnItemClickListener(new YaoYueItemClickListener(this));
			}
		}
	}
}
