/*
 * Opens the content behind a clicked gallery item, wrapping the adapter position into the item
 * list with a modulo and passing the content's title as both title arguments.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

/** 列表项点击事件监听器 */
class AutoNoSwitchGalleryJfscItemClickListener implements AdapterView.OnItemClickListener {

    /** 内部列表视图 */
    final AutoNoSwitchGalleryJFSC gallery;

    AutoNoSwitchGalleryJfscItemClickListener(final AutoNoSwitchGalleryJFSC gallery) {
        this.gallery = gallery;
    }

    /** {@inheritDoc} */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // For 4 items and position 9, item 1 is opened.
        final ContentStruct content = this.gallery.items.get(position % this.gallery.items.size());
        NavigationUtil.openContent(this.gallery.context, content, content.getTitle(), content.getTitle(), null);
    }

}
