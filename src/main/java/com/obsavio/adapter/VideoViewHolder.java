/*
 * Holds one video row's title, thumbnail and flag views, plus the adapter that built the row.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {
    TextView titleView = null;
    ImageView thumbView = null;
    ImageView videoFlagView = null;

    final VideoListAdapter adapter;

    VideoViewHolder(VideoListAdapter adapter) {
        this.adapter = adapter;
    }
}
