/*
 * Forwards a tap on the news list to NavigationUtil.reportContentClick, together with the view's
 * parent path and category name.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsCategoryView newsView;

    NewsItemClickListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position runs one ahead of the adapter index, so position 1 reads item 0.
        ContentStruct bean = newsView.adapter.getContent(position - 1);
        NavigationUtil.reportContentClick(newsView.getContext(), bean, newsView.parentPath, newsView.parentCatName);
    }
}
