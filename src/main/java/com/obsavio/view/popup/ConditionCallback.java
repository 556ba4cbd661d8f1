/*
 * Callback that delivers a selected region and page, each a ConditionInfoBean.
 */
package com.obsavio.view.popup;

import com.obsavio.model.news.ConditionInfoBean;

public interface ConditionCallback {
	public void onConditionSelect(ConditionInfoBean region,ConditionInfoBean page);
}
