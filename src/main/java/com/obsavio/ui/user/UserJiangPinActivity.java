/*
 * Lists the user's points exchange records a page at a time. loadAwards starts
 * JiFenSCDuiHuanRecordTask for pageIndex and pageSize, and its result goes to a
 * JiangPinListCallback. The header and footer refresh listeners and the item click listener are
 * all bound to this activity. refreshList appends awards to the adapter and turns off
 * pull-to-load-more when a page comes back short.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.AwardAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.JiFenSCDuiHuanRecordTask;
import com.obsavio.model.AwardStruct;
import com.obsavio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品兑换记录
 */
public class UserJiangPinActivity extends BaseActivity {

    PullToRefreshView refreshView;
    NoScrollListView listView;
    AwardAdapter adapter;
    /**
     * Page numbers start at 1; package-visible.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    List<AwardStruct> awards = new ArrayList<AwardStruct>();

    private void initView(){
        initTitleBar();
        titleText.setText(getResources().getString(R.string.jiangpin_title));
        titleRight.setVisibility(View.GONE);
        refreshView = (PullToRefreshView) findViewById(R.id.scroll_v);
        refreshView.setOnHeaderRefreshListener(new JiangPinHeaderRefreshListener(this));
        refreshView.setOnFooterRefreshListener(new JiangPinFooterRefreshListener(this));
        listView = (NoScrollListView) findViewById(R.id.channel_lv);
        listView.setOnItemClickListener(new JiangPinItemClickListener(this));
        adapter = new AwardAdapter(this,awards);
        listView.setAdapter(adapter);
    }

    final void loadAwards(){
        // Request arguments: 0, 1, the page index, the page size.
        new JiFenSCDuiHuanRecordTask(new JiangPinListCallback(this))
                .execute(0,1,pageIndex,pageSize);
    }

    final void refreshList(){
        adapter.addAwards(awards);
        // For example 3 awards against a page size of 10 turns load-more off.
        if (awards.size() < pageSize){
            refreshView.setEnablePullLoadMoreDataStatus(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_jiangpin);
        initView();
        showLoading();
        loadAwards();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
