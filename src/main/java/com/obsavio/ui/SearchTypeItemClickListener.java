/*
 * Applies a choice from the category popup. It shows the chosen name on the category button,
 * closes and drops the popup, and sets the type used by searches.
 */
package com.obsavio.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class SearchTypeItemClickListener implements OnItemClickListener {
   final SearchValueActivity activity;

   SearchTypeItemClickListener(SearchValueActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view,
         int position, long id) {
      activity.categoryButton.setText(activity.categoryNames[position]);
      activity.popupWindow.dismiss();
      // The reference is cleared after dismissing, so the activity no longer holds the closed
      // popup.
      activity.popupWindow = null;
      // Position 0 clears the type and position 1 sets "business". Any other position leaves the
      // type unchanged, although the button label was already updated.
      switch (position) {
      case 0:
         activity.type = "";
         break;
      case 1:
         activity.type = "business";
         break;
      default:
         break;
      }
      
   }
}
