/*
 * Opens the detail page for a tapped invitation on the shop page and logs the tap. It reaches the
 * activity through the YaoYueListCallback that installed it, and indexes the activity's yaoYues
 * list by the clicked position, which lines up with the adapter because both use the same list.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.ui.yueba.YueBaDetailActivity;

class YaoYueItemClickListener implements AdapterView.OnItemClickListener
{

	final YaoYueListCallback listCallback;
	
	YaoYueItemClickListener(YaoYueListCallback listCallback)
	{
		this.listCallback = listCallback;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View target, int position, long id)
	{
		YaoYueStruct item = listCallback.txtImgShopAct.yaoYues.get(position);
		Intent intent = new Intent(listCallback.txtImgShopAct,
		YueBaDetailActivity.class);
		intent.putExtra("id", item.getId());
		listCallback.txtImgShopAct.startActivity(intent);
		OnClickInfo clickInfo = new OnClickInfo();
		clickInfo.setLabel("商家_详情_邀约列表");
		// The action log is sent after the activity starts, with a fixed label in the click info.
		MATool.getInstance().sendActionLog(listCallback.txtImgShopAct.context, "商家详情点击", "btn_click", JSONHelper.toJSON(clickInfo));
	}
}
