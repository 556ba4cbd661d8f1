/*
 * Starts a search from the keyboard action of the search input, taking the typed text as keyword
 * under tabNames[0].
 */
package com.obsavio.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

class SearchValueEditorListener implements OnEditorActionListener {
   final SearchValueActivity activity;

   SearchValueEditorListener(SearchValueActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // Only IME_ACTION_UNSPECIFIED triggers a search. Returning false leaves the event
      // unconsumed, so default editor handling still runs.
      if(actionId == EditorInfo.IME_ACTION_UNSPECIFIED){
         activity.keyword = activity.searchInput.getText().toString();
         activity.currentTab = activity.tabNames[0];
         activity.doSearch();
      }
      return false;
   }
}
