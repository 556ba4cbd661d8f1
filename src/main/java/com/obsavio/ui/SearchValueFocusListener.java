/*
 * Clears the search input each time it gains focus, so a previous keyword never stays in the box.
 * Losing focus changes nothing.
 */
package com.obsavio.ui;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class SearchValueFocusListener implements OnFocusChangeListener {
   final SearchValueActivity activity;

   SearchValueFocusListener(SearchValueActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
         activity.searchInput.setText("");
      }
   }
}
