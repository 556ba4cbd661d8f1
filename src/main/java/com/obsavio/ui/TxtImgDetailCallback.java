/*
 * Loads article detail for TxtImgActivity. A response carrying data replaces activity.content and
 * is displayed. Errors are only logged, and the loading view is dismissed afterwards in either
 * case.
 */
package com.obsavio.ui;

import com.ocean.util.LogUtils;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.SingleResult;

class TxtImgDetailCallback extends HttpCallback<SingleResult<ContentStruct>> {
   final TxtImgActivity activity;

   TxtImgDetailCallback(TxtImgActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onAfter() {
      super.onAfter();
      activity.dismissLoading();
   }

   @Override
   public void onError(com.squareup.okhttp.Request request, Exception e) {
      LogUtils.e("request===" + request.toString() + ",e==" + e.getMessage());
   }

   @Override
   public void onResponse( SingleResult<ContentStruct> response) {
      LogUtils.e("response===" + response);
      if (response != null && response.getData() != null) {
         // content is assigned before showContent, so the click handlers that ignore a null
         // content start working on the object being shown.
         activity.content = response.getData();
         activity.showContent(response.getData());
      }
   }

}
