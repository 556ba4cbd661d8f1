/*
 * Handles the next-page response for SearchResultActivity. On success the results are appended
 * rather than replaced. On an info message, the page number that the pull-up gesture advanced is
 * rolled back.
 */
package com.obsavio.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

import java.util.List;

class SearchResultMoreCallback implements LogPrinter {
   final SearchResultActivity activity;

   SearchResultMoreCallback(SearchResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public void printInfo(Object... info) {
      activity.listView.onRefreshComplete();
      // This undoes the ++pageNum in onPullUpToRefresh, so the next pull-up asks for the same page
      // again.
      activity.pageNum--;
      AppTool.tsMsg(activity.context, info[0] + "");
   }

   @SuppressWarnings("unchecked")
   @Override
   public void printWarn(Object... info) {
      activity.listView.onRefreshComplete();
      if (ObjTool.isNotNull(info)) {
         activity.results.addAll((List<ContentStruct>) info[0]);
         activity.bindAdapter();
      }
      // This only narrows the mode to pull-down. For example, pageNum 3 with 27 results is below
      // 30, so it is the last page. Pull-up is re-enabled only where another handler sets
      // Mode.BOTH.
      if (activity.results.size() < (activity.pageNum) * 10) {
         activity.listView.setMode(Mode.PULL_FROM_START);
      }
   }

   @Override
   public void printError(Object... info) {

   }
}
