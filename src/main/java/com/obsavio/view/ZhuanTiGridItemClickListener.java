/*
 * Opens the content behind a tapped grid cell, read from the list given at construction. When the
 * view's showChildren flag is set, the content goes through reportPushContent; otherwise it goes
 * through reportContentClick. Both calls pass the view's style and the fixed label "列表".
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

import java.util.List;

/** 宫格点击监听器 */
class ZhuanTiGridItemClickListener implements AdapterView.OnItemClickListener {

    /** 外部视图 */
    final ZhuanTiView view;

    /** 栏目列表数据 */
    final List list;

    /** 构造一个新的宫格点击监听器 */
    ZhuanTiGridItemClickListener(final ZhuanTiView view, final List list) {
        this.view = view;
        this.list = list;
    }

    /** {@inheritDoc} */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        // The list must hold ContentStruct items in adapter order, because position indexes it
        // directly.
        final ContentStruct content = (ContentStruct) this.list.get(position);
        if (this.view.showChildren) {
            // 显示推送内容
            NavigationUtil.reportPushContent(this.view.context, content, this.view.style, "列表");
        } else {
            // 显示跳转内容
            NavigationUtil.reportContentClick(this.view.context, content, this.view.style, "列表");
        }
    }
}
