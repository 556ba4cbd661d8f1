/*
 * Receives first-page or refreshed search results for SearchResultActivity through LogPrinter.
 * printInfo shows a message, printWarn replaces the result list and rebinds the adapter, and
 * printError does nothing. Both non-empty handlers end the pull-to-refresh animation first.
 */
package com.obsavio.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

import java.util.List;

class SearchResultCallback implements LogPrinter {
   final SearchResultActivity activity;

   SearchResultCallback(SearchResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public void printInfo(Object... info) {
      activity.listView.onRefreshComplete();
      AppTool.tsMsg(activity.context, info[0] + "");
   }

   @SuppressWarnings("unchecked")
   @Override
   public void printWarn(Object... info) {
      activity.listView.onRefreshComplete();
      if (ObjTool.isNotNull(info)) {
         // The list is cleared before adding, so a refresh replaces the old results instead of
         // appending to them.
         activity.results.clear();
         activity.results.addAll((List<ContentStruct>) info[0]);
         activity.bindAdapter();
      }
      // Pages hold ten items, so fewer than pageNum*10 results means there is no next page. For
      // example, pageNum 1 with 7 results allows only pull-down, while 10 results re-enables
      // pull-up as well.
      if (activity.results.size() < (activity.pageNum) * 10) {
         activity.listView.setMode(Mode.PULL_FROM_START);
      } else {
         activity.listView.setMode(Mode.BOTH);
      }
   }

   @Override
   public void printError(Object... info) {

   }
}
