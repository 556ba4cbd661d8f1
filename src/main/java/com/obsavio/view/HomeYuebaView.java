/*
 * Lists "yue" activities in a ListView with a footer link. initView inflates the list with its
 * footer and an adapter that starts empty. loadCategory and loadWithType record the category and
 * path, then call requestList when the list is stale. requestList posts a signed request, stamps
 * lastLoadTime and hands the response to YuebaListCallback. showList passes non-empty results to
 * the adapter's addYaoYues. adList holds ad entries set through setConList and returned by
 * initAnimations.
 */
package com.obsavio.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ocean.util.LogUtils;
import com.obsavio.adapter.YaoYueHomeAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.YaoYueAdStruct;
import com.obsavio.model.YaoYueStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeYuebaView extends BaseFrameLayout {
    ViewPager viewPager;
    public String catId;
    Context context9 = null;
    private ListView listView = null;
    private TextView enterView;

    /**
     * Reset to 1 on each loadCategory reload; requestList does not read it.
     */
    int pageIndex = 1;
    private List<YaoYueAdStruct> adList = new ArrayList<>();

    YaoYueHomeAdapter adapter = null;
    private long lastLoadTime;
    /**
     * While false, loadCategory reloads on every call regardless of lastLoadTime.
     */
    public boolean loaded = false;
    private int listType = 2;
    private String sourceTag = "";
    private String sourceName = "";

    private boolean refreshing = false;

    public HomeYuebaView(Context context, ViewPager pager) {
        super(context);
        initView(context);
        // Set after initView runs, so initView cannot use it; the XML constructors leave it null.
        this.viewPager = pager;
    }

    public HomeYuebaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeYuebaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    TextView noDataView;

    final void requestList() {
        HashMap<String, Object> paramsData = new HashMap<String, Object>();
        paramsData.putAll(AppConfig.getAuthHeaders());
        // All filter values are fixed and do not depend on catId, pageIndex or listType.
        paramsData.put("cid", 0);
        paramsData.put("status", 0);
        paramsData.put("sort", 0);
        paramsData.put("curNum", 0);
        paramsData.put("pageNum", 5);
        String url = AppConfig.yueUrl
                + "/api/activity/list";
        String params = AppConfig.toSignedJson(paramsData);
        // Stamped when the request is sent, not when it returns; both 30-minute staleness checks
        // compare against it.
        lastLoadTime = System.currentTimeMillis();
        HttpManager.getInstance().getClient()
                .request(url, params, new YuebaListCallback(this));
    }

    View rootView;

    private void initView(final Context context1) {
        context9 = context1;
        LayoutInflater li = LayoutInflater.from(context9);
        rootView = li.inflate(R.layout.home_yueba_view, this);
        listView = (ListView) rootView.findViewById(R.id.pullToRefreshListView);
        View v = LayoutInflater.from(context9).inflate(
                R.layout.home_yueba_footview, null);
        // Added before setAdapter, which ListView requires for footers below API 19.
        listView.addFooterView(v);
        enterView = (TextView) v.findViewById(R.id.tv_enter_yueba);
        enterView.setOnClickListener(new HomeYuebaClickListener(this));
        adapter = new YaoYueHomeAdapter(context9, new ArrayList<YaoYueStruct>(),
                true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new YuebaItemClickListener(this));
        // Not focusable, so the list does not take focus when shown.
        listView.setFocusable(false);
        noDataView = (TextView) rootView.findViewById(R.id.tv_nodata);
    }

    /**
     * Returns the stored list object itself rather than a copy.
     */
    public List<YaoYueAdStruct> initAnimations() {
        return adList;
    }

    public void loadCategory(String catId1, String path, String pathName1) {
        parentCatName = pathName1;
        parentPath = path;
        catId = catId1;
        // Reload when nothing is loaded yet or the data is older than 30 minutes.
        if (loaded == false || System.currentTimeMillis() - lastLoadTime > 1800000) {
            pageIndex = 1;
            showView(loadingView);
            requestList();
        }

        LogUtils.e(" initCatID=======" + catId1);
    }

    public void loadWithType(String catId1, String path, String pathName1,
                             int listType1, String sourceName1) {
        parentCatName = pathName1;
        parentPath = path;
        catId = catId1;
        listType = listType1;
        // Unlike loadCategory, this reloads on an empty adapter rather than on the loaded flag,
        // and it leaves pageIndex as it is.
        if (adapter.getCount() == 0 || System.currentTimeMillis() - lastLoadTime > 1800000) {
            listView.setVisibility(View.VISIBLE);
            showView(loadingView);
            requestList();
        }
    }

    public void showList(List<YaoYueStruct> yues) {
        if (yues != null && yues.size() > 0) {
            adapter.addYaoYues(yues);
        } else {
            // Null or empty results still notify, so the list redraws with what it already holds.
            adapter.notifyDataSetChanged();
        }
    }

    public void setConList(List<YaoYueAdStruct> adList1) {
        adList = adList1;
    }

}
