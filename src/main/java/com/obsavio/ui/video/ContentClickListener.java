/*
 * Opens an item from the related-content list: content types "2" and "3" hand off to a text-image
 * or a gallery activity and close this player, while any other type is reloaded in this same
 * activity.
 */
package com.obsavio.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.ui.PicsWatchGalleryActivity;
import com.obsavio.ui.TxtImgActivity;

class ContentClickListener implements AdapterView.OnItemClickListener {
    final VideoHuiFangActivity activity;
    ContentClickListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item becomes the current content before branching, so every path below reads
        // it from activity.content.
        activity.content = activity.relatedData.get(position);
        if (activity.content.getContenttype().equals("2")) {
            Intent intent = new Intent(activity.context, TxtImgActivity.class);
            intent.putExtra("catID", activity.content.getCatid());
            intent.putExtra("conID", activity.content.getId());
            activity.startActivity(intent);
            activity.finish();
        } else if (activity.content.getContenttype().equals("3")) {
            Intent intent = new Intent(activity.context, PicsWatchGalleryActivity.class);
            intent.putExtra("catID", activity.content.getCatid());
            intent.putExtra("conID", activity.content.getId());
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Other types stay here: the new ids are stored on the activity before
            // checkNetworkAndLoad is called.
            activity.catId = activity.content.getCatid();
            activity.conId = activity.content.getId();
            activity.checkNetworkAndLoad();
        }
    }
}
