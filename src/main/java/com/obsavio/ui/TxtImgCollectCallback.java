/*
 * HTTP callback for adding the TxtImgActivity article to favourites. onBefore logs the request and
 * calls finishRequest, onAfter dismisses loading, and an error shows a fixed failure toast. On
 * success the icon is set to favourited and ifinfavorite is taken from the server's reply.
 */
package com.obsavio.ui;

import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.CollectionBackBean;
import com.obsavio.model.template.SingleResult;

class TxtImgCollectCallback extends HttpCallback<SingleResult<CollectionBackBean>> {
   final TxtImgActivity activity;
   TxtImgCollectCallback(TxtImgActivity ac){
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
   public void onResponse( SingleResult<CollectionBackBean> response) {
      // A null response shows nothing and is only logged.
      if (response != null) {
         if (response.getState()) {
            CustomApplication.showToast(response.getMessage());
            // Level 1 is the favourited icon. ifinfavorite is copied from the returned data rather
            // than set locally, so the > 0 test in TxtImgClickListener relies on the server's
            // value.
            activity.favIcon.setImageLevel(1);
            activity.content.setIfinfavorite(response.getData().getIfinfavorite());
         } else {
            CustomApplication.showToast(response.getMessage());
         }
      }
      LogUtils.e("response===" + response);
   }


}
