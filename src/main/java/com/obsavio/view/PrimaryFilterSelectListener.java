/*
 * Applies a choice from the primary filter to NewsCategoryView, preferring the child condition
 * over the group, then reruns applyFilters.
 */
package com.obsavio.view;

import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.view.popup.ConditionCallback;

class PrimaryFilterSelectListener implements ConditionCallback {
    final NewsCategoryView newsView;

    PrimaryFilterSelectListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onConditionSelect(ConditionInfoBean groupBean, ConditionInfoBean childBean) {
        if(childBean != null) {
            newsView.primaryButton.setText(childBean.getName());
            newsView.primaryCondition = childBean;
        }
        else if (groupBean != null) {
            newsView.primaryButton.setText(groupBean.getName());
            newsView.primaryCondition = groupBean;
        }
        // The button's String tag is the key in filterIds. If both arguments are null, the
        // previous primaryCondition is written again, and getId throws if none was ever set.
        newsView.filterIds.put((String)newsView.primaryButton.getTag(), newsView.primaryCondition.getId());
        newsView.applyFilters();

    }
}
