/*
 * Lists activities for one business and category in a pull-to-refresh list, a page at a time.
 * onCreate reads the business and category ids from the launching intent, builds the list and an
 * empty adapter, shows the loading state and posts the first request. Refreshes, row clicks and
 * the server reply are handled by separate listener and callback objects, each given this
 * activity.
 */
package com.obsavio.ui.yueba;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obsavio.adapter.YaoYueAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.YaoYueStruct;

import java.util.ArrayList;
import java.util.HashMap;

public class YaoyueShopListAct extends BaseActivity {

    PullToRefreshListView listView;
    YaoYueAdapter adapter;

    private String businessId;
    private String catId;

    /**
     * Pages count from 1; loadShopList turns the page number into a record offset.
     */
    int page = 1;

    private void initViews() {
        initTitleBar();
        titleText.setText("邀约列表");

        listView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        // BOTH lets the user pull from the top and from the bottom, and either pull reaches
        // ShopRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new YaoYueAdapter(this, new ArrayList<YaoYueStruct>(), false);
        listView.setAdapter(adapter);

        listView.setOnRefreshListener(new ShopRefreshListener(this)); // 下拉刷新接口
        listView.setOnItemClickListener(new ShopItemClickListener(this));

    }

    /**
     * Posts one request for this business and category. The result goes to ShopListCallback.
     * status and sort are always 0, and pageNum is always 5, from the offset of the current page.
     */
    final void loadShopList() {

        String url = AppConfig.yueUrl + "/api/activity/business";
        HashMap<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        params.put("cid", catId);
        params.put("status", 0);
        params.put("sort", 0);
        params.put("pageNum", 5);
        // Offset of the first record: page 1 gives 0, and page 3 gives (3 - 1) * 5 = 10.
        params.put("curNum", (page - 1) * 5);
        // putAll runs after the request fields, so a header key that matches one of them replaces
        // its value.
        params.putAll(AppConfig.getAuthHeaders());

        String body_json = AppConfig.toSignedJson(params);

        HttpManager.getInstance().getClient().post(url, body_json, new ShopListCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yaoyue_shop_list);

        businessId = getIntent().getStringExtra("id");
        catId = getIntent().getStringExtra("catId");

        initViews();
        showLoading();

        loadShopList();
    }

}
