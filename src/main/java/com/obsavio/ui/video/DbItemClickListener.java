/*
 * Plays the tapped episode by its list position. A tap on the position already held in
 * episodeIndex is ignored, so the playing episode does not restart.
 */
package com.obsavio.ui.video;

import android.view.View;
import android.widget.AdapterView;

class DbItemClickListener implements AdapterView.OnItemClickListener {

    final VideoDBActivity activity;

    DbItemClickListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if ( activity.episodeIndex != position) {
             activity.playEpisode(position);
        }
    }
}
