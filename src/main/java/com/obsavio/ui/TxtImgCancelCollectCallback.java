/*
 * HTTP callback for removing the TxtImgActivity article from favourites. onBefore logs the request
 * and calls finishRequest, and onAfter dismisses the loading view. On success the favourite icon
 * and ifinfavorite are reset to 0. A failed state or an error only shows a toast.
 */
package com.obsavio.ui;

import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.template.SingleResult;

class TxtImgCancelCollectCallback extends HttpCallback<SingleResult<String>> {
   final TxtImgActivity activity;
   TxtImgCancelCollectCallback(TxtImgActivity ac){
      super();
      activity=ac;
   }
   @Override
   public void onAfter() {
      super.onAfter();
      activity.dismissLoading();
   }

   @Override
   public void onBefore(com.squareup.okhttp.Request request) {
      super.onBefore(request);
      LogUtils.e("e===" + request.toString());
      activity.finishRequest();
   }

   @Override
   public void onError(com.squareup.okhttp.Request request, Exception e) {
      LogUtils.e("except==" + e.getMessage());
      CustomApplication.showToast("操作失败");
   }

   @Override
   public void onResponse( SingleResult<String> response) {
      // A null response shows nothing and is only logged. The server message is shown either way,
      // but only success changes state.
      if (response != null) {
         if (response.getState()) {
            CustomApplication.showToast(response.getMessage());
            // Level 0 is the not-favourited icon. Together with ifinfavorite 0, it makes
            // TxtImgClickListener choose "add" on the next tap.
            activity.favIcon.setImageLevel(0);
            activity.content.setIfinfavorite(0L);
         } else {
            CustomApplication.showToast(response.getMessage());
         }
      }
      LogUtils.e("response===" + response);
   }


}
