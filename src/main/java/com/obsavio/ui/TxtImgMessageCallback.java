/*
 * Handler callback for TxtImgActivity. Every message first dismisses the loading view. Then what
 * 10 passes the message to handleResult, and what 1 refreshes the content.
 */
package com.obsavio.ui;

import android.os.Handler;
import android.os.Message;

class TxtImgMessageCallback implements Handler.Callback {
   final TxtImgActivity activity;

   TxtImgMessageCallback(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean handleMessage(Message msg) {
      activity.dismissLoading();
      switch (msg.what) {
         case 10:
            // 页面填充数据
            activity.handleResult(msg);
            break;
         case 1:
            activity.refreshContent();
            break;
         default:
            activity.dismissLoading();
            break;
      }
      // Returning false lets the Handler also run its own handleMessage.
      return false;
   }
}
