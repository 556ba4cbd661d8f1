/*
 * Lists the user's points records a page at a time and shows the current points balance.
 * loadRecords sends pageIndex and pageSize to JiFenJiluListTask, whose result goes to a
 * JiluDataCallback. The header and footer refresh listeners are bound to this activity.
 * refreshList hands records to the adapter and turns off pull-to-load-more once a page comes back
 * short. The balance is read from AppConfig on every onResume.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.JiFenJiluAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.JiFenJiluListTask;
import com.obsavio.model.JiFenJiluStruct;
import com.obsavio.model.UserInfo;
import com.obsavio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户积分记录
 */
public class UserJiFenJiluActivity extends BaseActivity {

    PullToRefreshView refreshView;
    NoScrollListView listView;
    JiFenJiluAdapter adapter;
    TextView countText;
    UserInfo userInfo;
    List<JiFenJiluStruct> records = new ArrayList<JiFenJiluStruct>();
    /**
     * Page numbers start at 1; package-visible, like records.
     */
    int pageIndex = 1;
    private int pageSize = 10;

    private void initView(){
        initTitleBar();
        titleText.setText(getResources().getString(R.string.jifen_jilu_title));
        titleRight.setVisibility(View.GONE);
        countText = (TextView) findViewById(R.id.jifen_count);
        refreshView = (PullToRefreshView) findViewById(R.id.scroll_v);
        refreshView.setOnHeaderRefreshListener(new JiluHeaderRefreshListener(this));
        refreshView.setOnFooterRefreshListener(new JiluFooterRefreshListener(this));
        listView = (NoScrollListView) findViewById(R.id.channel_lv);
        adapter = new JiFenJiluAdapter(this,records);
        listView.setAdapter(adapter);
    }

    final void loadRecords(){
        new JiFenJiluListTask(new JiluDataCallback(this))
                .execute(pageIndex,pageSize);
    }

    final void refreshList(){
        adapter.addRecords(records);
        // A short page means no more data; for example 7 records against a page size of 10 turns
        // load-more off.
        if (records.size() < pageSize){
            refreshView.setEnablePullLoadMoreDataStatus(false);
        }
    }

    private void showJiFenCount(){
        userInfo = AppConfig.getUserInfo();
        if (userInfo != null){
            // Reads the balance from the first entry of getMymoney(), formatted with jifen_count.
            countText.setText(getResources().getString(R.string.jifen_count,userInfo.getMymoney().get(0).getFum_gold()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_jifen_jilu_list);
        initView();
        showLoading();
        loadRecords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance shown follows whatever AppConfig holds at that
        // point.
        showJiFenCount();
    }

}
