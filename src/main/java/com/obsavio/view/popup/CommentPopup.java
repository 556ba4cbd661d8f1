package com.obsavio.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ocean.util.AppTool;
import com.obsavio.app.R;
import com.obsavio.http.PutSongCommentTask;

/**
 * Comment input for a song. The text is posted (PutSongCommentTask); on success the
 * CommentListener is told (SongCommentCallback).
 */
public class CommentPopup extends PopupWindow implements View.OnClickListener {

	Activity context;
	CommentListener listener;
	private String songId;
	private EditText input;

	public CommentPopup(Activity context, String songId, CommentListener listener) {
		super(context);
		this.context = context;
		this.songId = songId;
		this.listener = listener;
		View view = LayoutInflater.from(context).inflate(R.layout.popup_song_comment, null);
		input = (EditText) view.findViewById(R.id.et_comment);
		view.findViewById(R.id.send).setOnClickListener(this);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	@Override
	public void onClick(View v) {
		String content = input.getText().toString().trim();
		if (content.length() == 0) {
			AppTool.tsMsg(context, "请输入评论内容");
			return;
		}
		new PutSongCommentTask(new SongCommentCallback(this)).execute(songId, content);
	}
}
