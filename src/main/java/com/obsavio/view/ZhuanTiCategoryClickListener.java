/*
 * Opens the small topic screen for one category when its view is tapped. It passes the category
 * id, the category name as the title, and a page name built from the view's style and the category
 * name.
 */
package com.obsavio.view;

import android.os.Bundle;
import android.view.View;

import com.ocean.util.TranTool;
import com.obsavio.model.CategoryStruct;
import com.obsavio.ui.ZhuanTiSmallActivity;

class ZhuanTiCategoryClickListener implements View.OnClickListener {

    final ZhuanTiView view;

    final CategoryStruct category;

    ZhuanTiCategoryClickListener(final ZhuanTiView view, final CategoryStruct category) {
        this.view = view;
        this.category = category;
    }

    @Override
    public void onClick(final View v) {
        final Bundle bundle = new Bundle();
        // 将栏目id放入到Bundle中
        bundle.putString("catId", this.category.getCatid());
        bundle.putString("title", this.category.getCatname());
        // 将栏目名称放入到Bundle中
        bundle.putString("pageName", this.view.style + "_" + this.category.getCatname());
        // 跳转到专题性页面
        TranTool.toAct(this.view.context, ZhuanTiSmallActivity.class, bundle);
    }

}
