package com.obsavio.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;

import io.vov.vitamio.widget.VideoView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** The video players' parts: the player that plays, the dialog they show off wifi, the comment box. */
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

	/** Taps the comment entry of the page's comment tab, writes the text, sends it and waits for it in the list. */
	public static void comment(Activity page, String text) {
		page.findViewById(R.id.v_b_clicktext).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((EditText) popup.findViewById(R.id.et_comment)).setText(text);
		popup.findViewById(R.id.send).performClick();
		Screens.waitForToast("评论成功");
		Screens.waitFor(page, text);
	}
}
