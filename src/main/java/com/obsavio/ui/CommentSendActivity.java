/*
 * Lets the user type a comment and hands it back to the calling activity as a result. The
 * title-bar send button returns the trimmed text with RESULT_OK and finishes, but only when it is
 * non-empty. The left title image finishes with RESULT_CANCELED and the last read content. The
 * back key finishes with RESULT_CANCELED and no data.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.utils.CheckUtil;

public class CommentSendActivity extends BaseActivity {
	
	EditText contentEdit;
	
	/**
	 * Set only by submitComment, so a cancel before any send attempt returns a null "content".
	 */
	String content;
	
	private void initViews(){
		initTitleBar();
		titleText.setText(getResources().getString(R.string.comment_title));
		titleRight.setText(getResources().getString(R.string.comment_send));
		titleRight.setVisibility(View.VISIBLE);
		// Both title-bar buttons go to onClick below, which tells them apart by view id.
		titleRight.setOnClickListener(this);
		titleLeftImage.setOnClickListener(this);
		contentEdit = (EditText)findViewById(R.id.content);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_send);
		initViews();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}
	
	private void submitComment(){
		content = contentEdit.getText().toString().trim();
		// Text that is empty after trimming shows a prompt and keeps the screen open.
		if(!CheckUtil.isValidString(content)){
			showShortText("请输入评论内容");
		}else{
			Intent intent = new Intent();
			intent.putExtra("content", content);
			setResult(RESULT_OK,intent);
			finish();
		}
	}
	
	private void cancelWithResult(){
		Intent intent = new Intent();
		// The cancel result still carries whatever text the last send attempt read.
		intent.putExtra("content", content);
		setResult(RESULT_CANCELED,intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			cancelWithResult();
			break;

		case R.id.tv_title_right:
			submitComment();
			break;
		default:
			break;
		}
	}

}
