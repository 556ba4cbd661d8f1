/*
 * Dispatches clicks on SearchValueActivity by view id. Back finishes the activity, the right
 * header button searches the typed text under tabNames[0], and the clear button erases the stored
 * search history.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.utils.SearchHistoryPrefs;

class SearchValueHeadClickListener implements android.view.View.OnClickListener {
   final SearchValueActivity activity;

   SearchValueHeadClickListener(SearchValueActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      switch (view.getId()) {
      case R.id.headLeft:
         activity.finish();
         break;
      case R.id.headRight:
         activity.keyword = activity.searchInput.getText().toString();
         activity.currentTab = activity.tabNames[0];
         activity.doSearch();
         break;
      
      case R.id.clear_btn:
         // History is re-read after clearing, so historyList matches what is stored. The clear
         // button is then hidden and the shown results are emptied.
         SearchHistoryPrefs.clearSearchHistory();
         activity.historyList = SearchHistoryPrefs.getSearchHistory();
         activity.clearButton.setVisibility(View.GONE);
         activity.clearResults();
         break;
      default:
         break;
      }
   }
}
