/*
 * Updates the indicator dots and caption of a gallery when an item is selected. The position is
 * wrapped into the item list, saved as currentPosition so auto-play continues from it, and then
 * used to highlight the dot at that index and show that item's title.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ocean.util.LogUtils;

/** Item被选中事件监听器 */
class AutoNoSwitchGalleryJfscItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /** 内部列表视图 */
    final AutoNoSwitchGalleryJFSC gallery;

    AutoNoSwitchGalleryJfscItemSelectedListener(final AutoNoSwitchGalleryJFSC gallery) {
        this.gallery = gallery;
    }

    /** {@inheritDoc} */
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // For 6 items and position 14, pos is 2; an empty item list would make this modulo throw
        // ArithmeticException.
        final int pos = position % this.gallery.items.size();
        this.gallery.currentPosition = pos;
        LogUtils.e("pos:topGalleryList.size()-" + pos + ":" + this.gallery.items.size());
        // The dot children are cast to ImageView, so dotLayout may hold nothing else; dot i
        // matches item i.
        for (int i = 0, len = this.gallery.dotLayout.getChildCount(); i < len; i++) {
            final ImageView iv = (ImageView) this.gallery.dotLayout.getChildAt(i);
            if (i == pos) {
                // 更改指示器图标
                iv.setImageDrawable(this.gallery.selectedDot);
            } else {
                // 更改指示器图标
                iv.setImageDrawable(this.gallery.unselectedDot);
            }
        }
        // 更改幻灯片描述
        this.gallery.descView.setText(this.gallery.items.get(pos).getTitle());
        System.gc();
    }

    /** {@inheritDoc} */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }

}
