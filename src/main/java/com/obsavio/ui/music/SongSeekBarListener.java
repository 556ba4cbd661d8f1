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
    public void onProgressChanged(SeekBar seekBar,
                                  int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set only while the thumb is being dragged.
        activity.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.isSeeking = false;
        int progress = seekBar.getProgress();
        // Clamped to one below the maximum: with max 1000, a drag to 1000 sends 999. "pos" is in seek
        // bar units (thousandths of the song, as the service reads it).
        if (progress >= seekBar.getMax()) {
            progress--;
        }
        Intent intent = new Intent();
        intent.setAction("com.cditv.zbgzf.audio_play_one");
        intent.putExtra("pos", progress);
        activity.sendBroadcast(intent);
    }
}
