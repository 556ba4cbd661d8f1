/*
 * Connects pull gestures on the search result list to SearchResultActivity. Pull-down stamps the
 * refresh time, resets to page one and calls refreshSearch with refreshCallback. Pull-up advances
 * pageNum and calls executeSearch with switchCallback. pageNum is the state the result callbacks
 * compare against result counts.
 */
package com.obsavio.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class SearchResultRefreshListener implements
      OnRefreshListener2<ListView> {
   final SearchResultActivity activity;
   private PullToRefreshListView listView;

   public SearchResultRefreshListener(SearchResultActivity activity,
         PullToRefreshListView listView) {
      this.activity = activity;
      this.listView = listView;
   }

   @Override
   public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      // Builds an abbreviated date-and-time label from the current clock for the loading header.
      String label = DateUtils.formatDateTime(activity.context.getApplicationContext(),
         System.currentTimeMillis(),
         DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
               | DateUtils.FORMAT_ABBREV_ALL);

      // Update the LastUpdatedLabel
      refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
      // Page one is set before refreshSearch, so a handler comparing the result count with
      // pageNum*10 sees a single page.
      activity.pageNum = 1;
      activity.refreshSearch(activity.refreshCallback);
   }

   @Override
   public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      // The page is advanced before the request. The handler for this page must undo it if nothing
      // loads.
      ++activity.pageNum;
      activity.executeSearch(activity.switchCallback);
   }
}
