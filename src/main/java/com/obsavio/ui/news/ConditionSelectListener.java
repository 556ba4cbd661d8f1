/*
 * Applies a value chosen in a condition popup. The choice is stored on the condition, the content
 * list restarts from page one, and the click is logged with the screen title and the chosen name.
 */
package com.obsavio.ui.news;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.home.MenuConditionBean;
import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.view.popup.ConditionCallback;

class ConditionSelectListener implements ConditionCallback {

	final NewsCategoryActivity activity;
	final MenuConditionBean condition;
	
	ConditionSelectListener(NewsCategoryActivity activity, MenuConditionBean condition) {
		this.activity = activity;
		this.condition = condition;
	}
	
	@Override
	public void onConditionSelect(ConditionInfoBean info1,
			ConditionInfoBean info2) {
		
		String label = "";
		// A second-level choice wins over the first-level one; when both are null the condition
		// keeps its old selection and the label stays empty, but the list still reloads.
		if (info2 != null) {
			condition.setSelectInfo(info2);
			label = info2.getName();
		} else if (info1 != null) {
			condition.setSelectInfo(info1);
			label = info1.getName();
		}
		activity.resetAndReload();
		//添加点击事件
		OnClickInfo onClickInfo = new OnClickInfo();
		onClickInfo.setLabel(activity.title+"_筛选_"+label);
		MATool.getInstance().sendActionLog(activity, "内容点击", "select", JSONHelper.toJSON(onClickInfo));
		
	}
}
