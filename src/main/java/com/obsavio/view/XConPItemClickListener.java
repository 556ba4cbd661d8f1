/*
 * Opens the content for a clicked list row through the view's adapter, reporting the click with
 * the view's parent path and category name.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

/** 列表项单击事件监听器 */
class XConPItemClickListener implements AdapterView.OnItemClickListener {

    /** 外部视图 */
    final XConPListView view;

    /**
     * 构造一个新的列表项单击事件监听器
     * @param view 外部视图
     */
    XConPItemClickListener(final XConPListView view) {
        this.view = view;
    }

    /** {@inheritDoc} */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position is shifted down by one before the lookup, so clicked row 1 reads content 0.
        final ContentStruct content = this.view.adapter.getContent(position - 1);
        // 打开指定类型内容
        NavigationUtil.reportContentClick(this.view.context, content, this.view.parentPath, this.view.parentCatName);
    }
}
