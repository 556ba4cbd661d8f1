/*
 * Opens the image browser when an image is tapped in the publish screen's attachment grid.
 */
package com.obsavio.ui.yueba;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageBrowseActivity;

class PublishImageItemClickListener implements AdapterView.OnItemClickListener {
    final YueBaFaBuActivity activity ;
    PublishImageItemClickListener(YueBaFaBuActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Null items are skipped.
        FileItem info = activity.imageAdapter.getFileItem(position);

        if (info != null) {
            // Only filetype 1 opens the browser; every other type is ignored.
            switch (info.getFiletype()) {
                case 1:
                    // 图片
                    Intent intent = new Intent(activity, ImageBrowseActivity.class);
                    // The browser is sent the flag "1" and the tapped position as the starting
                    // index.
                    intent.putExtra("extra_images", "1");
                    intent.putExtra("extra_index", position);
                    activity.startActivity(intent);

                    break;

                default:

                    break;
            }
        }
    }
}
