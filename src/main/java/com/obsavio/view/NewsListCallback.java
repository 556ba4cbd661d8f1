/*
 * Paged loading callback for the NewsCategoryView news list. NewsListRefreshListener sets the page
 * before each request. Here page 1 replaces the adapter's contents and later pages append. A
 * failure steps the page back, and the refresh view's mode follows the size of the returned page.
 */
package com.obsavio.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

class NewsListCallback extends HttpCallback<SingleResult<ContentList<ContentStruct>>> {
    final NewsCategoryView newsView;

    NewsListCallback(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // Ends the pull-to-refresh indicator once the request is finished.
        newsView.refreshView.onRefreshComplete();
    }

    @Override
    public void onBefore(com.squareup.okhttp.Request request) {
        super.onBefore(request);
        LogUtils.e("e===" + request.toString());
    }


    @Override
    public void onError(com.squareup.okhttp.Request request, Exception except) {
        LogUtils.e("except==" + except.getMessage());
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (newsView.page > 1) {
            newsView.page--;
        }
    }

    @Override
    public void onResponse(SingleResult<ContentList<ContentStruct>> response) {
        if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())) {
            if (newsView.page == 1) {
                if (newsView.adapter != null) {
                    newsView.adapter.clear();
                }
            }
            // For example, on page 3 the new entries go after those from pages 1 and 2, while a
            // page 1 response first empties the list.
            newsView.adapter.addContents(response.getData().getLists());
        }
        // Pull-up stays on only when this response holds a full page of 10 entries. Otherwise only
        // pull-down remains.
        if (response != null && response.getData() != null
                && response.getData().getLists() != null
                && response.getData().getLists().size() >= 10) {
            newsView.refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            // A null response or null data also lands here, which turns pull-up off.
            newsView.refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }

    }
}
