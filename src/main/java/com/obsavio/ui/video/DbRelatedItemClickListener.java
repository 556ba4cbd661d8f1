/*
 * Opens a tapped related item. Content types 2 and 3 launch a text-image or gallery screen with
 * the category and content ids, then finish this one. Any other type stays here: it saves a
 * bookmark and play log, switches the activity's ids and title to the item, reloads the detail and
 * refreshes the pay status.
 */
package com.obsavio.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.ui.PicsWatchGalleryActivity;
import com.obsavio.ui.TxtImgActivity;

class DbRelatedItemClickListener implements AdapterView.OnItemClickListener {

    final VideoDBActivity activity;

    DbRelatedItemClickListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item replaces activity.content before the branch, so every branch reads the
        // new item.
        activity.content = activity.relatedList.get(position);
        if ( activity.content.contenttype.equals("2")) {
            Intent intent = new Intent(activity.context,  TxtImgActivity.class);
            intent.putExtra("catID",  activity.content.getCatid());
            intent.putExtra("conID",  activity.content.getId());
            activity.startActivity(intent);
            activity.finish();
        } else if ( activity.content.contenttype.equals("3")) {
            Intent intent = new Intent(activity.context,  PicsWatchGalleryActivity.class);
            intent.putExtra("catID",  activity.content.getCatid());
            intent.putExtra("conID",  activity.content.getId());
            activity.startActivity(intent);
            activity.finish();
        } else {
             // addBookMark and sendPlayLog run before catId, contentId and contentTitle are
             // overwritten with the new item's values.
             activity.addBookMark();
             activity.sendPlayLog();
             activity.catId =  activity.content.getCatid();
             activity.contentId =  activity.content.getId();
             activity.contentTitle =  activity.content.getTitle();

             activity.loadDetail();
             activity.initPayStatus( activity.content);
        }
    }
}
