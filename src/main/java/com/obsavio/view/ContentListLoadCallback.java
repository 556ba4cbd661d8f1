/*
 * HTTP callback that fills an XConPListView with a page of content items. onBefore logs the
 * request and shows the loading view; onResponse, onError and onAfter each hide it and finish the
 * pull-to-refresh. On success, page 1 replaces what is shown and later pages append, then the pull
 * mode is set from the item count. On error, the page number is stepped back.
 */
package com.obsavio.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

class ContentListLoadCallback extends HttpCallback<SingleResult<ContentList<ContentStruct>>> {
    final XConPListView contentListView;

    ContentListLoadCallback(XConPListView contentListView) {
        this.contentListView = contentListView;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        contentListView.hideView(contentListView.loadingView);
        contentListView.listView.onRefreshComplete();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        LogUtils.e("e===" + request.toString());
        contentListView.showView(contentListView.loadingView);
    }

    @Override
    public void onError(Request request, Exception e) {
        contentListView.hideView(contentListView.loadingView);
        contentListView.listView.onRefreshComplete();
        LogUtils.e("except==" + e.getMessage());
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (contentListView.page > 1) {
            contentListView.page--;
        }
    }

    @Override
    public void onResponse(SingleResult<ContentList<ContentStruct>> result) {
        contentListView.hideView(contentListView.loadingView);
        contentListView.listView.onRefreshComplete();
        if (ObjTool.isNotNull(result)) {
            if (ObjTool.isNotNull(result.getData())) {
                // Page 1 is a fresh load, so the old items are dropped from both contentList and
                // the adapter before the new ones are added.
                if (contentListView.page == 1) {
                    contentListView.contentList.clear();
                    if (contentListView.adapter != null) {
                        contentListView.adapter.clear();
                    }
                }
                contentListView.adapter.addContents(result.getData().getLists());
            }
        }
        // An item count under page*10 marks a short last page. Page 2 with 14 items gives 14 < 20,
        // so only pull-down stays; with 20 items both directions stay on.
        if (contentListView.adapter.getCount() < contentListView.page * 10) {
            contentListView.listView.setMode(Mode.PULL_FROM_START);
        } else {
            contentListView.listView.setMode(Mode.BOTH);
        }
    }
}
