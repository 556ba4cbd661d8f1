/*
 * Handles taps on the image grid of the question compose screen. The keyboard is hidden first. A
 * tap on the trailing add tile opens the photo popup, and a tap on an image of file type 1 opens
 * the full-screen image browser at that image.
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageBrowseActivity;
import com.obsavio.ui.zangxun.img.ImageSelectCache;

class FabuItemClickListener implements AdapterView.OnItemClickListener {

    final ZangxunFabuAct activity;

    FabuItemClickListener(ZangxunFabuAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, long id) {
        activity.hideKeyboard();
        //判断是否是增加按钮
        if (position == ImageSelectCache.SelectedImages.items.size()) {
            activity.showPhotoPopup();
        } else {
            FileItem item = activity.imageAdapter.getFileItem(position);
            if (item != null) {
                // Only file type 1 opens the browser; other types and a null item do nothing.
                switch (item.getFiletype()) {
                    case 1:
                        Intent intent = new Intent(activity, ImageBrowseActivity.class);
                        intent.putExtra("extra_images", "1");
                        // The add tile comes last, so the grid position is the image's index.
                        intent.putExtra("extra_index", position);
                        activity.startActivity(intent);
                        break;
                }
            }
        }
    }
}
