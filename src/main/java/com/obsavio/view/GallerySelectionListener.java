/*
 * On each gallery selection, stores the wrapped index in the gallery's currentIndex, highlights
 * the matching indicator and shows that entry's title.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ocean.util.LogUtils;

class GallerySelectionListener implements AdapterView.OnItemSelectedListener {
    final MusicAutoNoSwitchGallery gallery;

    GallerySelectionListener(MusicAutoNoSwitchGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Wraps the raw position into the list: with 3 entries, position 7 gives index 1.
        gallery.currentIndex = pos % gallery.musicList.size();
        LogUtils.e("pos:topGalleryList.size()-" + pos % gallery.musicList.size() + ":" + gallery.musicList.size());
        int childCount = gallery.indicatorLayout.getChildCount();
        for (int j = 0; j < (childCount); j++) {
            // Every child of indicatorLayout must be an ImageView or this cast throws. The child
            // at the wrapped index gets the selected drawable and all others get the unselected
            // one.
            ImageView child = (ImageView) gallery.indicatorLayout.getChildAt(j);
            if (j == (pos % gallery.musicList.size())) {
                child.setImageDrawable(gallery.selectedIndicator);
            } else {
                child.setImageDrawable(gallery.unselectedIndicator);
            }
        }

        gallery.titleView.setText(gallery.musicList.get(gallery.currentIndex).getTitle());
        Runtime.getRuntime().gc();

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
