/*
 * Handles taps on the hot-word or search-history list of SearchValueActivity. The tapped word
 * becomes the keyword and the input text, the tab is chosen from the checked radio button, and
 * then the search runs.
 */
package com.obsavio.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obsavio.app.R;

import java.util.List;

class SearchHistoryItemClickListener implements OnItemClickListener {
   final SearchValueActivity activity;
   /**
    * Raw list whose elements are cast to String on tap, so each adapter position must index this
    * list directly.
    */
   final List list;

   SearchHistoryItemClickListener(SearchValueActivity activity, List list) {
      this.activity = activity;
      this.list = list;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position,
         long id) {
      // 点击热词或搜索历史，搜索该内容
      activity.keyword = (String) list.get(position);
      activity.searchInput.setText(activity.keyword);
      // When rd_his is checked the tab is tabNames[2], otherwise tabNames[1]. The tab is set
      // before doSearch so the search uses it.
      if (activity.hotHisGroup.getCheckedRadioButtonId() == R.id.rd_his) {
         activity.currentTab = activity.tabNames[2];
      } else {
         activity.currentTab = activity.tabNames[1];
      }
      activity.doSearch();
   }
}
