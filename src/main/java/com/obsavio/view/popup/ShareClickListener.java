/*
 * Routes clicks in SharePopup by view id. Each of the four platform icons starts its share and
 * then dismisses the popup; the cancel button only dismisses.
 */
package com.obsavio.view.popup;

import android.view.View;

import com.obsavio.app.R;

class ShareClickListener implements View.OnClickListener {
	final SharePopup sharePopup;
	
	public ShareClickListener(SharePopup sharePopup) {
		this.sharePopup = sharePopup;
	}
	
	public void onClick(View v) {
        // Ids that match no case fall through the switch and do nothing.
        switch (v.getId()) {
        
        case R.id.share_weibo:
             sharePopup.shareWeibo();
             sharePopup.dismiss();
             break;
             
        case R.id.share_kongjian:
             sharePopup.shareQzone();
             sharePopup.dismiss();
             break;
             
        case R.id.share_weixin:
             sharePopup.shareWechat();
             sharePopup.dismiss();
             break;
             
        case R.id.share_pyq:
             sharePopup.shareMoments();
             sharePopup.dismiss();
             break;
             
        case R.id.btn_cancel:
             sharePopup.dismiss();
             break; 
        }
   }
}
