/*
 * Drives seeking on the playback progress bar, whose progress is read as per-mille of the length.
 * Dragging updates the time label; releasing builds a new stream URL that starts at the chosen
 * absolute time and reloads the video view. The 990 and 991 handler messages are paused during the
 * drag and restarted afterwards.
 */
package com.obsavio.ui.video;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.widget.SeekBar;

import com.ocean.util.StringTool;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoHuiFangActivity activity;
    ProgressSeekListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        long all = activity.videoView.getDuration();
        // For example, a 600000 ms duration at progress 250 gives 150000 ms for the label.
        long pos = (all * progress) / 1000L;
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (activity.landscapeBottomBar.titleTv != null)
                activity.landscapeBottomBar.titleTv.setText(StringTool.stringForTime(pos));
        } else if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (activity.portraitBottomBar.timeTv != null)
                activity.portraitBottomBar.timeTv.setText(StringTool.stringForTime(pos));
            // In portrait, moving the bar also resumes a paused video.
            if (activity.videoView != null && !activity.videoView.isPlaying()) activity.videoView.start();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.isSeeking = true;
        // Stops the 990 progress refresh so it does not move the bar under the finger, and the 991
        // auto-hide so the controls stay up.
        activity.uiHandler.removeMessages(990);
        activity.uiHandler.removeMessages(991);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking re-requests the stream starting at the chosen absolute time
        activity.fallbackText = activity.resumeTitle
                + "&wsStreamTimeABS=" + VideoHuiFangActivity.formatTimestamp(activity.streamStartTime
                        + (activity.streamDuration * seekBar.getProgress()) / 1000L)
                + "&wsStreamTimeABSEnd=" + VideoHuiFangActivity.formatTimestamp(activity.streamEndTime);
        // Same offset as in the URL: the new stream starts there, and the shown position adds it.
        activity.seekOffset = (activity.streamDuration * seekBar.getProgress()) / 1000L;
        activity.videoView.setVideoURI(Uri.parse(activity.fallbackText));
        activity.isSeeking = false;
        // Restarts the per-second progress refresh now and schedules the controls to hide after 3
        // s.
        activity.uiHandler.sendEmptyMessage(990);
        activity.uiHandler.sendEmptyMessageDelayed(991, 3000L);
    }
}
