/*
 * Runs a keyword search from the "searchValue" and "type" extras and lists the results in a
 * pull-to-refresh list that can be pulled from both ends. init finds the views, reads the extras
 * in bindHeadLeftClick, then startSearch records the keyword in search history and fires
 * SearchTask. refreshSearch resets to page 1, empties the results and queries again, logging the
 * switch through MATool. results, pageNum and sortKey are shared state read by executeSearch and
 * bindAdapter.
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONArray;
import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.MATool;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.SearchTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.SearchHistoryPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivityOld  {

    PullToRefreshListView listView;

    ContentListAdapter resultAdapter;
    /**
     * Sort key sent with every request and included in the logged label; it starts as "id".
     */
    String sortKey = "id";
    List<ContentStruct> results = new ArrayList<ContentStruct>();
    /**
     * 1-based result page sent with each request; refreshSearch resets it to 1.
     */
    int pageNum = 1;
    RadioGroup typeGroup;

    View.OnClickListener clickListener = new SearchClickListener(this);

    LogPrinter refreshCallback = new SearchResultCallback(this);

    LogPrinter switchCallback = new SearchResultMoreCallback(this);

    String searchValue, searchType;

    private void init() {
        this.context = this;
        this.pageName = "搜索结果页";

        initViews();
        bindHeadLeftClick();
        // Runs after bindHeadLeftClick because that is where searchValue is read from the intent.
        this.startSearch(refreshCallback);
    }

    /**
     * 刷新
     *
     * @param callback
     */
    void refreshSearch(LogPrinter callback) {

        pageNum = 1;
        // A non-empty result list is cleared and the adapter detached, so old rows disappear
        // before the new first page arrives.
        if (ObjTool.isNotNull(results)) {
            results.clear();
            listView.setAdapter(null);
        }

        this.executeSearch(callback);

        OnClickInfo click = new OnClickInfo();
        // With sortKey "id" the logged label is "搜索结果_切换id".
        click.setLabel("搜索结果_切换" + sortKey);
        MATool.getInstance().sendActionLog(context, pageName, "search", JSONArray.toJSONString(click));
    }

    /**
     * 搜索
     */
    void startSearch(LogPrinter callback) {
        // An empty keyword shows a toast and closes the page, with no request and no history
        // entry.
        if (ObjTool.isNotNull(searchValue)) {
            SearchHistoryPrefs.saveSearch(searchValue);
            this.executeSearch(callback);
        } else {
            AppTool.tsMsg(this.context, "关键字不能为空");
            finish();
        }
    }

    /**
     * 执行搜索
     */
    void executeSearch(LogPrinter callback) {
        // All parameters travel as strings; the page number is sent as, for example, "1".
        new SearchTask(callback).execute(searchValue, sortKey, String.valueOf(pageNum), searchType);
    }

    @Override
    protected void initViews() {
        super.initViews();

        typeGroup = (RadioGroup) findViewById(R.id.seach_type_rg);// 切换搜索类型

        // 初始化内容列表
        listView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        // BOTH enables pulling down at the top and pulling up at the bottom.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new SearchResultRefreshListener(this, listView));
        listView.setOnItemClickListener(new SearchResultItemClickListener(this));
    }

    @Override
    protected void bindHeadLeftClick() {
        super.bindHeadLeftClick();

        searchValue = getIntent().getStringExtra("searchValue");
        searchType = getIntent().getStringExtra("type");

        headViews.leftView.setOnClickListener(clickListener);
        headViews.titleView.setText("搜索结果");

        /** 切换搜索类型 */
        typeGroup.setOnCheckedChangeListener(new SearchSortListener(this));

    }
    
    /**
     * Each call creates a fresh adapter, sets it on the list and fills it with every entry
     * currently in results.
     */
    public void bindAdapter() {
        resultAdapter = new ContentListAdapter(context);
        listView.setAdapter(resultAdapter);
        resultAdapter.addContents(results);
    }
    
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.act_search_result);
        init();
    }
}
