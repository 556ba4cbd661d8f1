/*
 * Drives paging for the question list on pull gestures. A pull-down stamps the current time as the
 * last-updated label, resets to page 1 and reloads both the recommendations and the questions. A
 * pull-up only moves the shared page counter forward and fetches that page of questions.
 */
package com.obsavio.ui.zangxun;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class ListRefreshListener implements OnRefreshListener2<ListView> {

    final ZangxunZixunView view;

    private PullToRefreshListView listView;

    public ListRefreshListener( ZangxunZixunView view,PullToRefreshListView listView) {
        this.view = view;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        String label = DateUtils.formatDateTime(view.context5.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // The page must be reset before both requests, because each request reads the view's page
        // when it builds its parameters.
        view.page = 1;
        view.requestRecommend();
        view.requestQuestions();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        // The page is raised before the request so it asks for the next page; QuestionListCallback
        // gives the page back if the request fails.
        view.page++;
        view.requestQuestions();
    }

}
