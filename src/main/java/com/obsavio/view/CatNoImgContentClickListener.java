/*
 * Reports a tap on one item of the no-image category list through
 * NavigationUtil.reportContentClick. It passes the item, the view's parentPath and its
 * parentCatName with "_推荐" appended.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

/**
 * 无图新闻分类界面列表项点击监听器
 */
class CatNoImgContentClickListener implements View.OnClickListener {
    /**
     * Its fields are read at click time, so the parent path and name used are whatever catView
     * holds at that moment.
     */
    final CatNoImgModeView catView;
    final ContentStruct contentStruct;

    CatNoImgContentClickListener(CatNoImgModeView catNoImgModeView, ContentStruct contentStruct) {
        catView = catNoImgModeView;
        this.contentStruct = contentStruct;
    }
    @Override
    public void onClick(View v) {
        NavigationUtil.reportContentClick(catView.context, contentStruct, catView.parentPath,
                catView.parentCatName + "_推荐");
    }
}
