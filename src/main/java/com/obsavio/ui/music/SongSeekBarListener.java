package com.obsavio.ui.music;

import android.content.Intent;
import android.widget.SeekBar;

class SongSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {
	final MusicSongActivity activity;

    SongSeekBarListener(MusicSongActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar paramAnonymousSeekBar,
                                  int paramAnonymousInt, boolean paramAnonymousBoolean) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar paramAnonymousSeekBar) {
        // Set only while the thumb is being dragged.
        activity.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar paramAnonymousSeekBar) {
        activity.isSeeking = false;
        int i = paramAnonymousSeekBar.getProgress();
        // Clamped to one below the maximum: with max 1000, a drag to 1000 sends 999. "pos" is in seek
        // bar units (thousandths of the song, as the service reads it).
        if (i >= paramAnonymousSeekBar.getMax()) {
            i--;
        }
        Intent localIntent = new Intent();
        localIntent.setAction("com.cditv.zbgzf.audio_play_one");
        localIntent.putExtra("pos", i);
        activity.sendBroadcast(localIntent);
    }
}
