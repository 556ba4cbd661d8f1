/*
 * Opens a tapped favourite by building a new ContentStruct from the stored one and handing it to
 * NavigationUtil.reportContentClick.
 */
package com.obsavio.ui.user;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

class FavItemClickListener implements AdapterView.OnItemClickListener {

    final UserFavActivity activity;

    FavItemClickListener(UserFavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        ContentStruct oldContent = activity.adapter.getContent(position);
        ContentStruct content = new ContentStruct();
        // The opened item's id comes from the stored record's contentid. The record's own getId()
        // is the value FavDeleteConfirmListener passes to deleteFavorite.
        content.setId(oldContent.getContentid());
        content.setCatid(oldContent.getCatid());
        content.setSwitch_type(oldContent.getSwitch_type());
        content.setCatid(oldContent.getCatid());
        content.setTitle(oldContent.getTitle());
        content.setContenttype(oldContent.getContenttype());
        content.setName(oldContent.getName());
        // updatetime is written to the public field directly, while the other values go through
        // setters.
        content.updatetime = oldContent.getUpdatetime();
        NavigationUtil.reportContentClick(activity, content,
                oldContent.getName(), "");
    }
}
