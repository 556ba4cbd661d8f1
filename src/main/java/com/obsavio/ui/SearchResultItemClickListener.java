/*
 * Opens the tapped search result through NavigationUtil, passing the activity's page name and
 * search value for the click report.
 */
package com.obsavio.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obsavio.utils.NavigationUtil;

class SearchResultItemClickListener implements OnItemClickListener {
   final SearchResultActivity activity;

   SearchResultItemClickListener(SearchResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position,
         long id) {
      // The adapter position is one ahead of the results index (position 1 maps to
      // results.get(0)), which assumes one row above the results.
      NavigationUtil.reportContentClick(activity.context,
            activity.results.get(position - 1), activity.pageName,
            activity.searchValue);
   }
}
