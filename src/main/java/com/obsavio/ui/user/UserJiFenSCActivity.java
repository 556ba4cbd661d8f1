/*
 * Shows the points mall: a banner gallery above a commodity list that can be pulled down and up.
 * reload clears both lists and the adapter, then fires the banner request through ConListTaskJFTJ
 * and the commodity request through JiFenSCListTask. Each request has its own callback bound to
 * this activity. showBanners and updateLoadMode are package-visible final methods that fill the
 * views from the shared lists. updateLoadMode also keeps pull-up loading on only while a full page
 * came back.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obsavio.adapter.CommodityAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.ConListTaskJFTJ;
import com.obsavio.http.JiFenSCListTask;
import com.obsavio.model.Commodity;
import com.obsavio.model.ContentStruct;
import com.obsavio.view.AutoNoSwitchGalleryJFSC;
import com.obsavio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城商品列表
 */
public class UserJiFenSCActivity extends BaseActivity {

    PullToRefreshScrollView refreshView;
    NoScrollListView listView;
    AutoNoSwitchGalleryJFSC banner;
    CommodityAdapter adapter;
    List<Commodity> commodities = new ArrayList<Commodity>();
    List<ContentStruct> banners = new ArrayList<ContentStruct>();
    int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Category id sent as the first banner-request argument.
     */
    String bannerCategoryId = "1258";

    /**
     * Both flags are set back to false on every reload.
     */
    boolean isLoading = false;
    boolean isRefreshing = false;

    private void initView(){
        initTitleBar();
        titleText.setText(getResources().getString(R.string.my_jfsc));
        titleRight.setVisibility(View.GONE);
        banner = (AutoNoSwitchGalleryJFSC) findViewById(R.id.auto_gallery);
        refreshView = (PullToRefreshScrollView) findViewById(R.id.scroll_v);
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new SCRefreshListener(this));
        listView = (NoScrollListView) findViewById(R.id.channel_lv);
        listView.setOnItemClickListener(new SCItemClickListener(this));
        adapter = new CommodityAdapter(this,commodities);
        listView.setAdapter(adapter);
    }

    final void reload(){
        isRefreshing = false;
        isLoading = false;
        // Clearing before loading keeps earlier results from being shown again alongside new ones.
        banners.clear();
        commodities.clear();
        adapter.clear();
        loadBanners();
        loadCommodities();
    }

    private void loadBanners(){
        new ConListTaskJFTJ(new JiFenSCListCallback(this))
                .execute(bannerCategoryId,0,"n",5);
    }

    final void loadCommodities(){
        new JiFenSCListTask(new JiFenSCRecordCallback(this))
                .execute(0,0,1,pageIndex,pageSize,"gold");
    }

    final void showBanners(){
        banner.setVisibility(View.VISIBLE);
        banner.setData(banners,"","");
    }

    final void updateLoadMode(){
        // A page shorter than pageSize allows pull-down only. For example 4 items against 10 turns
        // pull-up off, while 10 items keep both directions.
        if (commodities.size() < pageSize){
            refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        }else{
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // Hands the list to the adapter after the pull mode is set.
        adapter.addCommodities(commodities);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_jifen_sc);
        initView();
        showLoading();
        // The loading indicator is shown before the first reload starts both requests.
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
