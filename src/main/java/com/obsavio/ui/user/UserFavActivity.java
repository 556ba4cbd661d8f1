package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.FavDelTask;
import com.obsavio.http.FavListTask;
import com.obsavio.utils.UserHelper;

/**
 * 我的收藏: the user's favourites, page by page; a tap opens the content, a long press deletes it.
 */
public class UserFavActivity extends BaseActivity {
	PullToRefreshView refreshView;
	ListView listView;
	ContentListAdapter adapter;
	/**
	 * The row a long press picked; the delete dialog and FavCallback read it.
	 */
	int selectedPosition;
	/**
	 * The last page loaded; loadData asks for the next one.
	 */
	int pageIndex = 0;

	private void initViews() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.my_fav));
		titleRight.setVisibility(View.GONE);
		refreshView = (PullToRefreshView) findViewById(R.id.scroll_v);
		refreshView.setOnHeaderRefreshListener(new FavHeaderRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new FavFooterRefreshListener(this));
		listView = (ListView) findViewById(R.id.channel_lv);
		adapter = new ContentListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FavItemClickListener(this));
		listView.setOnItemLongClickListener(new FavItemLongClickListener(this));
	}

	final void loadData() {
		pageIndex++;
		new FavListTask(new FavDataCallback(this), this).execute(UserHelper.getOpAuthToken(), pageIndex);
	}

	final void deleteFavorite(String id) {
		showLoading();
		new FavDelTask(new FavCallback(this), this).execute(UserHelper.getOpAuthToken(), id);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_only_conlist);
		initViews();
		showLoading();
		loadData();
	}
}
