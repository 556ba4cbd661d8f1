/*
 * Switches to the tapped episode; tapping the episode already playing (position equal to
 * currentEpisode) does nothing, so it is not restarted.
 */
package com.obsavio.ui.video;

import android.view.View;
import android.widget.AdapterView;

class PositionClickListener implements AdapterView.OnItemClickListener {
    final VideoHuiFangActivity activity;
    PositionClickListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.currentEpisode != position) activity.switchEpisode(position);
    }
}
