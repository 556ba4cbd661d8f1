/*
 * Reports a click on a gallery slide. The clicked adapter position is wrapped into the content
 * list with a modulo, so positions past the list length still resolve to a slide.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.utils.NavigationUtil;

/** 列表项点击事件监听器 */
class AutoNoSwitchGalleryItemClickListener implements AdapterView.OnItemClickListener {

    /** 内部列表视图 */
    final AutoNoSwitchGallery gallery;

    AutoNoSwitchGalleryItemClickListener(final AutoNoSwitchGallery gallery) {
        this.gallery = gallery;
    }

    /** {@inheritDoc} */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The same wrapped index is passed on as a string, so for 3 contents and position 7 both
        // the content and the label resolve to item 1.
        NavigationUtil.reportSlideClick(this.gallery.context, this.gallery.contents.get(position % this.gallery.contents.size()),
                this.gallery.parentPath, this.gallery.parentCatName, true, position % this.gallery.contents.size() + "");
    }

}
