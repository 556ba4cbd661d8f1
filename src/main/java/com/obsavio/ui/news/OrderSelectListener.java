/*
 * Applies a sort order picked in the order popup. The order is stored as selectedOrder and shown
 * on the menu bar's last entry, the list reloads from page one, and the choice is logged.
 */
package com.obsavio.ui.news;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.home.MenuOrder;
import com.obsavio.view.popup.MenuOrderListener;

class OrderSelectListener implements MenuOrderListener {

	final NewsCategoryActivity activity;
	
	OrderSelectListener(NewsCategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onMenuOrder(MenuOrder menuOrder) {
		// 设置排序按钮显示的排序，并刷新list状态同时重新请求数据
		activity.selectedOrder = menuOrder;
		activity.menuAdapter
				.getCondition(
						activity.menuAdapter.getCount() - 1)
				.setShowing(true);
		activity.menuAdapter
				.getCondition(
						activity.menuAdapter.getCount() - 1)
				.setOrder(activity.selectedOrder);
		activity.menuAdapter.notifyDataSetChanged();
		
		// selectedOrder must be set before this call, because loadContentList reads it for the
		// order parameter.
		activity.resetAndReload();
		//添加点击事件
		OnClickInfo onClickInfo = new OnClickInfo();
		onClickInfo.setLabel(activity.title+"_排序_"+activity.selectedOrder.getName());
		MATool.getInstance().sendActionLog(activity, "内容点击", "select", JSONHelper.toJSON(onClickInfo));
	}
	
}
