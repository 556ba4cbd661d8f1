/*
 * Plain stand-in for Vitamio's MediaPlayer (io.vov.vitamio): the media player is not rebuilt. It
 * decodes nothing; it keeps a play position on the clock, fires the prepared and completion
 * listeners on the main thread, and gives every source a fixed nominal length and video size,
 * since it cannot read the stream.
 */
package io.vov.vitamio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

public class MediaPlayer {

	public static final int MEDIA_ERROR_UNKNOWN = 1;
	public static final int MEDIA_INFO_BUFFERING_START = 701;
	public static final int MEDIA_INFO_BUFFERING_END = 702;

	/** Nominal length given to every source: three minutes. */
	static final long NOMINAL_DURATION = 3 * 60 * 1000L;

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mp);
	}

	public interface OnErrorListener {
		boolean onError(MediaPlayer mp, int what, int extra);
	}

	public interface OnInfoListener {
		boolean onInfo(MediaPlayer mp, int what, int extra);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnPreparedListener onPreparedListener;
	private OnCompletionListener onCompletionListener;
	private Uri uri;
	private boolean prepared;
	private boolean playing;
	private long position;
	private long startedAt;

	private final Runnable completion = new Runnable() {
		public void run() {
			position = NOMINAL_DURATION;
			playing = false;
			if (onCompletionListener != null) {
				onCompletionListener.onCompletion(MediaPlayer.this);
			}
		}
	};

	public MediaPlayer(Context context) {
	}

	public void setDataSource(Context context, Uri uri) throws IOException {
		if (uri == null) {
			throw new IllegalArgumentException("no source");
		}
		this.uri = uri;
	}

	public void prepareAsync() {
		if (uri == null) {
			throw new IllegalStateException("no source set");
		}
		handler.post(new Runnable() {
			public void run() {
				if (uri == null || prepared) {
					return;
				}
				prepared = true;
				if (onPreparedListener != null) {
					onPreparedListener.onPrepared(MediaPlayer.this);
				}
			}
		});
	}

	public void start() {
		if (!prepared || playing) {
			return;
		}
		if (position >= NOMINAL_DURATION) {
			position = 0;
		}
		playing = true;
		startedAt = SystemClock.uptimeMillis();
		handler.postDelayed(completion, NOMINAL_DURATION - position);
	}

	public void pause() {
		if (playing) {
			position = getCurrentPosition();
			playing = false;
			handler.removeCallbacks(completion);
		}
	}

	public void seekTo(long msec) {
		boolean wasPlaying = playing;
		pause();
		position = Math.max(0, Math.min(msec, NOMINAL_DURATION));
		if (wasPlaying) {
			start();
		}
	}

	public void stop() {
		pause();
		prepared = false;
		position = 0;
	}

	public void reset() {
		stop();
		uri = null;
	}

	public void release() {
		reset();
		onPreparedListener = null;
		onCompletionListener = null;
	}

	public boolean isPlaying() {
		return playing;
	}

	public long getCurrentPosition() {
		if (!playing) {
			return position;
		}
		return Math.min(NOMINAL_DURATION, position + SystemClock.uptimeMillis() - startedAt);
	}

	public long getDuration() {
		return prepared ? NOMINAL_DURATION : 0;
	}

	public int getVideoWidth() {
		return prepared ? 1280 : 0;
	}

	public int getVideoHeight() {
		return prepared ? 720 : 0;
	}

	/**
	 * Ignores the size in this stub, unlike Vitamio, whose player uses it to set its stream
	 * buffer.
	 */
	public void setBufferSize(int bufSize) {
	}

	/**
	 * Does nothing in this stub, unlike Vitamio, which keeps the screen on during playback when
	 * asked.
	 */
	public void setScreenOnWhilePlaying(boolean screenOn) {
	}

	public void setOnPreparedListener(OnPreparedListener listener) {
		this.onPreparedListener = listener;
	}

	public void setOnCompletionListener(OnCompletionListener listener) {
		this.onCompletionListener = listener;
	}
}
