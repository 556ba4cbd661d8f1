/*
 * Opens the whole category shown by a CatNoImgModeView when its list entry is tapped.
 * NavigationUtil gets the parent path derived from the category's full path and the label "列表查看".
 */
package com.obsavio.view;

import android.view.View;

import com.ocean.util.StringTool;
import com.obsavio.utils.NavigationUtil;

class CatNoImgListClickListener implements View.OnClickListener {
    final CatNoImgModeView catView;

    CatNoImgListClickListener(CatNoImgModeView catNoImgModeView) {
        catView = catNoImgModeView;
    }

    @Override
    public void onClick(View v) {
        // The parent path is recomputed from full_path on each click rather than stored.
        String parentPath = StringTool.getParentPath(catView.category.getFull_path());
        StringTool.getParentCatName(catView.category.getFull_path());
        NavigationUtil.openCategory(catView.context, catView.category, parentPath, "列表查看");
    }
}
