/*
 * Opens the sub-category content at the tapped position, read from the list given at construction.
 * It reports the click with the view's parent path and the fixed label "列表".
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

import java.util.List;

/** 专题下子分类点击监听器 */
class ZhuanTiSmallSubClickListener implements AdapterView.OnItemClickListener {

    final ZhuanTiSmallView view;

    final List list;

    ZhuanTiSmallSubClickListener(final ZhuanTiSmallView view, final List list) {
        this.view = view;
        this.list = list;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        // The list must hold ContentStruct items in the adapter's order.
        final ContentStruct childBean = (ContentStruct) this.list.get(position);
        NavigationUtil.reportContentClick(this.view.context, childBean, this.view.parentPath, "列表");
    }

}
