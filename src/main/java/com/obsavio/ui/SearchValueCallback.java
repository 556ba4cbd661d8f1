/*
 * Handles the hot-word response for SearchValueActivity. The ContentStruct's content holds words
 * separated by '#'. Each word is added to the static AppConstants.CACHE_LIST, and that list is
 * then shown.
 */
package com.obsavio.ui;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.AppConstants;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

class SearchValueCallback implements LogPrinter {
   final SearchValueActivity activity;

   SearchValueCallback(SearchValueActivity activity) {
      this.activity = activity;
   }

   @Override
   public void printInfo(Object... info) {
      activity.dismissLoading();
      AppTool.tsMsg(activity.context, info[0] + "");
   }

   @Override
   public void printWarn(Object... info) {
      activity.dismissLoading();
      if (ObjTool.isNotNull(info)) {
         ContentStruct c = (ContentStruct) info[0];
         String content = c.content;
         if (ObjTool.isNotNull(content)) {
            // For example, "a#b#c" adds three entries. They go into a static list that outlives
            // this activity, and nothing here clears it first.
            String[] words = content.split("#");
            for (String s : words) {
               AppConstants.CACHE_LIST.add(s);
            }
         }
         // This runs even when content is empty, in which case whatever the cache already holds is
         // shown.
         activity.showResults(AppConstants.CACHE_LIST);
      }
   }

   @Override
   public void printError(Object... info) {

   }
}
