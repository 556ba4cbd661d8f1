/*
 * A pull-to-refresh question list for one category, with a recommend gallery as its first header
 * row. The shared page field is read by requestRecommend and requestQuestions and is changed by
 * ListRefreshListener and QuestionListCallback, so it must be set before a request is built.
 * loadCategory is the entry point. It records the category, works out how long ago that category
 * was cached, and resets to page 1 and fetches both lists unless the view is already loaded and
 * the cache is under half an hour old. Replies are applied by RecommendListCallback and
 * QuestionListCallback.
 */
package com.obsavio.ui.zangxun;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.adapter.MyAskAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.ask.AskBean;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.StringPrefs;
import com.obsavio.view.AutoNoSwitchGalleryZangxun;
import com.obsavio.view.BaseFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZangxunZixunView extends BaseFrameLayout {
    /**
     * The question page size, used only when the view was built with a pager; otherwise requests
     * use 10.
     */
    private int pageSize = 10;
    Context context5 = null;
    PullToRefreshListView listView = null;
    AutoNoSwitchGalleryZangxun recommendGallery;
    /**
     * The page number starts at 1 and is sent with both requests.
     */
    int page = 1;
    /**
     * This list is held apart from the adapter; only setConList and initAnimations use it.
     */
    private List<AskBean> conList = new ArrayList<AskBean>();
    MyAskAdapter adapter = null;
    public String catId;
    View contentView;
    /**
     * While false, every loadCategory call fetches again whatever the cache age.
     */
    public boolean loaded = false;
    TextView emptyView;
    private int catType = 2;
    private String title = "";
    private long timeSinceLoad;
    private String cacheTimestamp = "";
    private boolean inited = false;
    private ViewPager viewPager;

    public ZangxunZixunView(Context context, int pageSize, ViewPager viewPager) {
        super(context);
        this.viewPager = viewPager;
        initView(context);
        // initView does not read pageSize, so setting it after initView is enough.
        this.pageSize = pageSize;

    }
    public ZangxunZixunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZangxunZixunView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initTimestamps() {
        // The cached time for this category is read from preferences keyed by catId. When there is
        // none, the current server time is used instead, which makes the age come out near zero.
        cacheTimestamp = ObjTool.isNotNull(StringPrefs.getPref(catId)) ? StringPrefs.getPref(catId) : ""+ ServerTimePrefs.getServerTime();
        // The age is local milliseconds, shifted by the server time difference given in seconds,
        // minus the cached value. For example, a difference of 2 seconds adds 2000 ms.
        timeSinceLoad = (System.currentTimeMillis() + ( ServerTimePrefs.getTimeDiff()) * 1000L) - StringTool.strIntoLong(cacheTimestamp);
    }

    private void initView(Context context) {
        context5 = context;
        contentView = LayoutInflater.from(context5).inflate(R.layout.zangxun_view, this);

        listView = (PullToRefreshListView) contentView.findViewById(R.id.pullToRefreshListView);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new ListRefreshListener(this, listView));

        recommendGallery = new AutoNoSwitchGalleryZangxun(context);
        recommendGallery.setVisibility(GONE);

        // The gallery header is added before setAdapter, which older Android ListView versions
        // require.
        listView.getRefreshableView().addHeaderView(recommendGallery);
        adapter = new MyAskAdapter(context5);
        listView.setAdapter(adapter);

        listView.getRefreshableView().setOnItemClickListener(new QuestionItemClickListener(this));
        emptyView = (TextView) contentView.findViewById(R.id.tv_nodata);

    }


    final void requestRecommend(){
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("order", "n");
        params.put("is_recommend", true);
        // Recommendations always ask for 5 items of the current page.
        params.put("pagesize", 5);
        params.putAll(AppConfig.getAuthHeaders());

        String url = AppConfig.askUrl + "/api/question/list";
        String json = AppConfig.toSignedJson(params);
        HttpManager.getInstance().getClient().post(url, json, new RecommendListCallback(this));
    }

    final void requestQuestions() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("order", "n");

        // Only the pager constructor sets viewPager, so it alone uses the custom page size.
        if (viewPager != null){
            params.put("pagesize", pageSize);
        } else{
            params.put("pagesize", 10);
        }
        params.putAll(AppConfig.getAuthHeaders());

        String url = AppConfig.askUrl + "/api/question/list";
        String json = AppConfig.toSignedJson(params);
        HttpManager.getInstance().getClient().post(url, json, new QuestionListCallback(this));
    }

    public List<AskBean> initAnimations() {
        return conList;
    }

    public void loadCategory(String catId, String parentPath, String parentCatName) {
        this.parentCatName = parentCatName;
        this.parentPath = parentPath;
        this.catId = catId;
        initTimestamps();
        // A reload is skipped only when both conditions hold; 30 * 60 * 1000 is 1,800,000 ms.
        boolean validTime = loaded && timeSinceLoad <= 30 * 60 * 1000; // 半小时内都直接显示不重新刷新
        if (!validTime) {
            // The page is reset before both requests so that the question reply replaces the list
            // instead of appending to it.
            page = 1;
            requestRecommend();
            requestQuestions();
        }

        LogUtils.e(" initCatID======="+catId );
    }

    /**
     * Records the category without fetching anything; the title argument is not stored.
     */
    public void setCategory(String catId, String parentPath, String parentCatName, int catType, String title) {
        this.parentCatName = parentCatName;
        this.parentPath = parentPath;
        this.catId = catId;
        this.catType = catType;
    }

    /**
     * A non-empty list is appended; otherwise the adapter only redraws what it already holds.
     */
    public void showQuestions(List<AskBean> lb) {
        if (lb != null && lb.size() > 0) {
            adapter.addAsks(lb);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    public void setConList(List<AskBean> conList) {
        this.conList = conList;
    }

}
