package com.obsavio.utils;

import android.content.Context;
import android.content.Intent;

import com.obsavio.ui.AudioPlayService;

public class MediaUtil {

	/** Start position handed to the play service. */
	public static int CURRENT_STATE = 0;

	public static boolean isSameUrl(String url, String otherUrl) {
		return url != null && url.equals(otherUrl);
	}

	/**
	 * Asks the audio services to pause, e.g. before a video starts.
	 */
	public static void sendAudioPauseBroadcast(Context context) {
		context.sendBroadcast(new Intent(AudioPlayService.ACTION_SERVICE_PAUSE));
	}
}
