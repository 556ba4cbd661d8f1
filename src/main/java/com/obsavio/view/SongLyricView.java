package com.obsavio.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * Lyrics page of a song: the lyric lines over the song's cover.
 */
public class SongLyricView extends FrameLayout {

	private ImageView backgroundView;
	private TextView lyricText;

	public SongLyricView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.song_lyric_layout, this);
		backgroundView = (ImageView) findViewById(R.id.img_bg);
		lyricText = (TextView) findViewById(R.id.song_lyric_text);
	}

	/**
	 * The background image, for the caller to load the cover into.
	 */
	public ImageView initAnimations() {
		return backgroundView;
	}

	/**
	 * Shows LRC lyrics without their time tags: "[00:12.50]line" shows as "line".
	 */
	public void setData(String lrc) {
		lyricText.setText(lrc == null ? "" : lrc.replaceAll("\\[[^\\]]*\\]", "").trim());
	}
}
