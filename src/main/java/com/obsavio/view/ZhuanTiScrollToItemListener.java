/*
 * Scrolls the page to the section for a tapped menu entry. It sums the heights of the first
 * position * 2 children of contentLayout, each plus a 10dp gap. It then adds the description, top
 * image and menu grid heights and one more gap.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.ocean.util.PhoneUtil;

/** 滚动到指定元素监听器 */
class ZhuanTiScrollToItemListener implements AdapterView.OnItemClickListener {

    final ZhuanTiView view;

    ZhuanTiScrollToItemListener(final ZhuanTiView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        // 计算应该滚动到的y坐标
        int selectY = 0;
        // For position 1, children 0 and 1 are summed; indexes past the layout's child count are
        // skipped.
        for (int i = 0; i < position * 2; i++) {
            if (i < this.view.contentLayout.getChildCount()) {
                selectY += this.view.contentLayout.getChildAt(i).getHeight() + PhoneUtil.dip2px(this.view.context, 10.0F);
            }
        }
        // 上方顶部图片和描述加菜单的高度
        selectY += this.view.descriptionLayout.getHeight() + this.view.topImage.getHeight() + this.view.menuGrid.getHeight() + PhoneUtil.dip2px(this.view.context, 10.0F);
        this.view.scrollView.smoothScrollTo(0, selectY);
    }

}
