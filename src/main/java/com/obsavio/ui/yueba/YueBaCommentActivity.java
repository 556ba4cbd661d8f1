/*
 * Shows the comments on one activity in a list with header and footer pull listeners. onCreate
 * only reads the activity id and builds the views; loading starts in onResume, and each request
 * sends the id with the current page index and size to the comment task, whose callback holds this
 * activity.
 */
package com.obsavio.ui.yueba;

import android.os.Bundle;
import android.view.View;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.CommentAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.YueBaCommentListTask;
import com.obsavio.model.YaoYueCommentStruct;
import com.obsavio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class YueBaCommentActivity extends BaseActivity {

	PullToRefreshView refreshView;
	NoScrollListView listView;
	CommentAdapter adapter;
	
	String activityId;
	List<YaoYueCommentStruct> commentList = new ArrayList<>();
	/**
	 * Set back to 0 by onResume before each fresh load.
	 */
	int pageIndex = 0;
	int pageSize = 10;
	
	private void initViews() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.yueba_comment_title));
		titleRight.setVisibility(View.GONE);
		
		refreshView = (PullToRefreshView) findViewById(R.id.scroll_v);
		refreshView.setOnHeaderRefreshListener(new CommentHeaderRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new CommentFooterRefreshListener(this));
		
		listView = (NoScrollListView) findViewById(R.id.channel_lv);
		// The adapter starts empty and gets comments only through refreshAdapter.
		adapter = new CommentAdapter(this);
		listView.setAdapter(adapter);
	}
	
	final void loadComments() {
        new YueBaCommentListTask(new CommentListCallback(this)).execute(activityId, "0", pageIndex, pageSize);
	}
	
	/**
	 * Adds whatever commentList holds to the adapter.
	 */
	final void refreshAdapter() {
		adapter.addComments(commentList);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yueba_comment_layout);
		activityId = getIntent().getStringExtra("id");
		initViews();
	}

	/**
	 * Comments load on every resume, including the first show after onCreate, so this is where the
	 * initial load happens; each load starts again from the first comment.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		showLoading();
		pageIndex = 0;
		adapter.clear();
		loadComments();
	}

	
}
