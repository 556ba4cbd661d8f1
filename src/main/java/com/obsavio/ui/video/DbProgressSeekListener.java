/*
 * Links the video seek bar to playback for VideoDBActivity, reading progress as thousandths of the
 * duration. While the user drags, only the elapsed-time label for the current requested
 * orientation changes. The actual seek happens when the drag ends.
 */
package com.obsavio.ui.video;

import android.content.pm.ActivityInfo;
import android.widget.SeekBar;

import com.ocean.util.StringTool;

class DbProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final VideoDBActivity activity;

    DbProgressSeekListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: a 600,000 ms video at progress 250 gives 150,000 ms. With any requested
        // orientation other than landscape or portrait, no label is updated.
        long newPosition = (activity.videoView.getDuration()) * progress / 1000L;
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if ( activity.landscapeBottom.currentTimeView != null)
                activity. landscapeBottom.currentTimeView.setText(StringTool.stringForTime(newPosition));
        } else if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if ( activity.portraitBottom.currentTimeView != null)
                activity.portraitBottom.currentTimeView.setText(StringTool.stringForTime(newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // paused stays raised for the whole drag and is cleared only after the seek in
        // onStopTrackingTouch.
        activity.paused = true;
        // stop the pending 990/991 messages while the user drags
        activity.handler.removeMessages(990);
        activity.handler.removeMessages(991);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (activity.videoView.getDuration()) * seekBar.getProgress() / 1000L;
        activity.videoView.seekTo( (int)newPosition);
        activity.paused = false;
        // 990 is posted at once and 991 after 3000 ms, re-queuing the messages that were removed
        // when the drag started.
        activity.handler.sendEmptyMessage(990);
        activity.handler.sendEmptyMessageDelayed(991, 3000);
    }
}
