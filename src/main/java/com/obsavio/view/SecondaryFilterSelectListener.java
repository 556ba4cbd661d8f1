/*
 * Applies a choice from the secondary filter to NewsCategoryView, preferring the child condition
 * over the group, then reruns applyFilters.
 */
package com.obsavio.view;

import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.view.popup.ConditionCallback;

class SecondaryFilterSelectListener implements ConditionCallback {
    final NewsCategoryView newsView;

    SecondaryFilterSelectListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onConditionSelect(ConditionInfoBean groupBean, ConditionInfoBean childBean) {
        if(childBean != null) {
            newsView.secondaryButton.setText(childBean.getName());
            newsView.secondaryCondition = childBean;
        }
        else if (groupBean != null) {
            newsView.secondaryButton.setText(groupBean.getName());
            newsView.secondaryCondition = groupBean;
        }
        // The button's String tag is the key in filterIds. If both arguments are null, the
        // previous secondaryCondition is written again, and getId throws if none was ever set.
        newsView.filterIds.put((String) newsView.secondaryButton.getTag(), newsView.secondaryCondition.getId());
        newsView.applyFilters();
    }
}
