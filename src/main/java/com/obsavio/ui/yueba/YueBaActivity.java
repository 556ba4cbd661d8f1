/*
 * Main browsing screen: an ad gallery, a filter bar and a list inside a pull-to-refresh scroll
 * view, plus three buttons that lead to publishing and to the user's own and joined entries.
 * onCreate builds the views, shows loading and calls reload. reload empties both lists and the
 * adapter, starts the ad task, binds the filter listener and starts the list task. Both tasks
 * report to callbacks that hold this activity, and showGallery and refreshList push the gathered
 * ads and items into the views.
 */
package com.obsavio.ui.yueba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obsavio.adapter.YaoYueAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.YueBaActivityListTask;
import com.obsavio.http.YueBaAdTask;
import com.obsavio.model.YaoYueAdStruct;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.AutoNoSwitchGalleryYueBa;
import com.obsavio.view.NoScrollListView;
import com.obsavio.view.YaoYueSplitView;

import java.util.ArrayList;
import java.util.List;

public class YueBaActivity extends BaseActivity {
	
	AutoNoSwitchGalleryYueBa gallery;

	YaoYueSplitView splitView;
	PullToRefreshScrollView scrollView;
	NoScrollListView channelListView;
    TextView faqiButton; //我要发起
    TextView myFaqiButton; //我发起的
    TextView canYuButton; //参与的


	YaoYueAdapter adapter;
	List<YaoYueStruct> yaoYueList = new ArrayList<>();
	List<YaoYueAdStruct> adList = new ArrayList<>();
	/**
	 * Page index and size go straight to the list task; the index starts at 0.
	 */
	int pageIndex = 0;
    int pageSize = 10;
	
	String provinceId;
	String cityId;
	String districtId;

    int pageOffset = 0;


	private void initViews() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.yueba_title));
		titleRight.setVisibility(View.GONE);
        gallery = (AutoNoSwitchGalleryYueBa) findViewById(R.id.auto_gallery);
		splitView = (YaoYueSplitView) findViewById(R.id.view);

        scrollView = (PullToRefreshScrollView) findViewById(R.id.scroll_v);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Pulls from both ends go to YueBaRefreshListener.
        scrollView.setOnRefreshListener(new YueBaRefreshListener(this));

		channelListView = (NoScrollListView) findViewById(R.id.channel_lv);
		channelListView.setOnItemClickListener(new YueBaItemClickListener(this));

		adapter = new YaoYueAdapter(this, yaoYueList, true);
		channelListView.setAdapter(adapter);

		faqiButton = (TextView) findViewById(R.id.faqi);
		myFaqiButton = (TextView) findViewById(R.id.myfaqi);
		canYuButton = (TextView) findViewById(R.id.canyu);
		// The activity itself receives all three button clicks, in onClick.
		faqiButton.setOnClickListener(this);
		myFaqiButton.setOnClickListener(this);
		canYuButton.setOnClickListener(this);
	}

    @Override
	public void onClick(View v) {
		Intent intent;
		// Each button first checks login; without it only the login dialog appears and no screen
		// opens.
		switch(v.getId()) {
		case R.id.faqi:
			if(UserHelper.isLoggedIn()) {
				startActivity(new Intent(this, YueBaFaBuTypeActivity.class));
			}else {
				CustomApplication.showLoginDialog((Context) this);
			}
			break;
			
		case R.id.myfaqi:
			if(UserHelper.isLoggedIn()) {
				intent = new Intent(this, YueBaCanYuActivity.class);
                // myfaqi and canyu open the same screen; this extra set to true makes it list the
                // user's own published entries, since YueBaCanYuActivity reads it with a default
                // of false.
                intent.putExtra("isFaQi", true);
                startActivity(intent);
			}else {
				CustomApplication.showLoginDialog((Context) this);
			}
			break;
			
		case R.id.canyu:
			if(UserHelper.isLoggedIn()) {
				startActivity(new Intent(this, YueBaCanYuActivity.class));
			}else {
				CustomApplication.showLoginDialog((Context) this);
			}
			break;
		}
	}

	
	private void loadAd() {
		new YueBaAdTask(new YueBaActivityCallback(this)).execute();
	}

	final void loadActivityList() {
		provinceId = splitView.initAnimations();
		cityId = splitView.getOrderId();
        districtId = splitView.getTypeId();

        new YueBaActivityListTask(new YueBaListCallback(this)).execute(provinceId, cityId, districtId,
                pageIndex, pageSize);

	}


    private void listenSplitView() {
        splitView.bindCallback(new YueBaFilterListener(this));
    }

    /**
     * The lists and adapter are emptied before the tasks start, so this load's results are not
     * mixed with earlier ones; the filter callback is bound again on every call.
     */
    final void reload() {
        adList.clear();
        yaoYueList.clear();

        adapter.clear();

        loadAd();
        listenSplitView();
        loadActivityList();
    }


    final void showGallery() {
        gallery.setVisibility(View.VISIBLE);
        gallery.setData(adList, "", "");
    }

    final void refreshList() {
        adapter.addYaoYues(yaoYueList);
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yueba_layout);
		initViews();

		showLoading();

        reload();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
