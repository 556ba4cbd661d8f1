/*
 * Caches the title, listen count, play/pause icon and clickable item area of one song row for
 * MusicListAdapter.
 */
package com.obsavio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SongViewHolder {

	final MusicListAdapter adapter;

    public TextView titleView;

    public TextView hitView;
    
    public ImageView playPauseView;
    public View itemView;

    SongViewHolder(MusicListAdapter adapter) {
        this.adapter = adapter;
    }
}
