package com.obsavio.video;

import android.app.Activity;
import android.app.Dialog;

import com.obsavio.Flow;
import com.obsavio.app.R;

import io.vov.vitamio.widget.VideoView;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** The video players' parts: the player that plays, the dialog they show off wifi. */
public final class Players {

	private Players() {
	}

	/** Waits until the player of the screen plays. */
	public static VideoView playing(Activity activity) {
		final VideoView video = (VideoView) activity.findViewById(R.id.videoview);
		Flow.until("the video to play", new Callable<Boolean>() {
			public Boolean call() {
				return video.isPlaying();
			}
		});
		return video;
	}

	/** Off wifi the players ask first; the user goes on. */
	public static void goOnOffWifi() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.button_ok).performClick();
	}
}
