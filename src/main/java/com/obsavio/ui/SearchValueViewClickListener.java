/*
 * Forwards any click to showCategoryPopup with the clicked view. SearchTypeItemClickListener then
 * applies the chosen category.
 */
package com.obsavio.ui;

import android.view.View;

class SearchValueViewClickListener implements android.view.View.OnClickListener {
   final SearchValueActivity activity;

   SearchValueViewClickListener(SearchValueActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      activity.showCategoryPopup(view);
   }
}
