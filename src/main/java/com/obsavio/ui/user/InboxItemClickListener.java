/*
 * Opens the message detail screen for a tapped inbox row, passing the message's id as the "id"
 * extra.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.AnnounceStruct;
import com.obsavio.ui.TxtImgXiaoxiActivity;

class InboxItemClickListener implements AdapterView.OnItemClickListener {

    final TaiNeiXiaoXiActivity activity;

    InboxItemClickListener(TaiNeiXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Read from the adapter rather than the activity's announcements list, because a pull-up
        // clears that list while the adapter keeps the rows on screen.
        AnnounceStruct info = activity.adapter.getAnnounce(position);
        Intent intent = new Intent(activity, TxtImgXiaoxiActivity.class);
        intent.putExtra("id", info.getAid());
        activity.startActivity(intent);
    }
}
