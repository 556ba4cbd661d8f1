/*
 * Plain stand-in for Vitamio's VideoView (io.vov.vitamio.widget): the player is not rebuilt. The
 * view draws nothing; it runs the stand-in MediaPlayer for the URI it is given, reports buffering
 * start and end to the info listener and hands the prepared player to the prepared listener.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends SurfaceView {

	public static final int VIDEO_LAYOUT_ORIGIN = 0;
	public static final int VIDEO_LAYOUT_SCALE = 1;

	private final MediaPlayer player;
	private MediaPlayer.OnPreparedListener onPreparedListener;
	private MediaPlayer.OnErrorListener onErrorListener;
	private MediaPlayer.OnInfoListener onInfoListener;
	private boolean prepared;
	private boolean startWhenPrepared;
	private Uri uri;

	public VideoView(Context context) {
		this(context, null);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		player = new MediaPlayer(context);
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				prepared = true;
				if (onInfoListener != null) {
					onInfoListener.onInfo(mp, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
				}
				if (onPreparedListener != null) {
					onPreparedListener.onPrepared(mp);
				}
				if (startWhenPrepared) {
					startWhenPrepared = false;
					mp.start();
				}
			}
		});
	}

	public void setVideoURI(Uri uri) {
		this.uri = uri;
		prepared = false;
		player.reset();
		try {
			player.setDataSource(getContext(), uri);
		} catch (Exception e) {
			if (onErrorListener != null) {
				onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			}
			return;
		}
		if (onInfoListener != null) {
			onInfoListener.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		}
		player.prepareAsync();
	}

	public void start() {
		if (prepared) {
			player.start();
		} else {
			startWhenPrepared = true;
		}
	}

	public void pause() {
		startWhenPrepared = false;
		player.pause();
	}

	public void resume() {
		if (!prepared && uri != null) {
			setVideoURI(uri);
		}
	}

	public void stopPlayback() {
		startWhenPrepared = false;
		prepared = false;
		player.stop();
	}

	public void seekTo(long msec) {
		player.seekTo(msec);
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	public long getCurrentPosition() {
		return player.getCurrentPosition();
	}

	public long getDuration() {
		return player.getDuration();
	}

	/**
	 * Fixed at 100 once prepared and 0 before in this stub, unlike Vitamio, which reports how much
	 * of the stream is buffered.
	 */
	public int getBufferPercentage() {
		return prepared ? 100 : 0;
	}

	/**
	 * Ignores the layout mode and aspect ratio in this stub; Vitamio scales the video surface by
	 * them.
	 */
	public void setVideoLayout(int layout, float aspectRatio) {
		requestLayout();
	}

	/**
	 * Ignores the quality in this stub, unlike Vitamio, which sets decoding quality by it.
	 */
	public void setVideoQuality(int quality) {
	}

	public void setBufferSize(int bufSize) {
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		this.onPreparedListener = listener;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		player.setOnCompletionListener(listener);
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		this.onErrorListener = listener;
	}

	public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
		this.onInfoListener = listener;
	}
}
