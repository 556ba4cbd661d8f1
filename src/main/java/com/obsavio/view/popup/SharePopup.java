/*
 * Presents a share sheet with four platform icons and a cancel button, and carries out the share
 * through ShareSDK. A tap goes through ShareClickListener to one of the share methods. Each one
 * fills Platform.ShareParams from the ItemInfo given to setShareInfo, registers platformListener
 * and calls share. Results reach ShareListener unless it was replaced through setPlatformListener,
 * and it posts them to resultHandler. ShareResultHandler then sends a points request on success
 * and shows a toast through onShareResult. showLoading shows a dialog that timerHandler hides
 * three seconds later.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.model.ItemInfo;
import com.obsavio.view.LoadingDialog;

public class SharePopup extends PopupWindow {

	private View contentView;
	private ImageView weiboView, qzoneView, wechatView, momentsView;
	private Button cancelButton;
	/**
	 * Must be set through setShareInfo before any icon is tapped, because every share method reads
	 * it without a null check.
	 */
	private ItemInfo shareInfo;
	private LoadingDialog loadingDialog;
	public Context context;
	
	/**
	 * Passed to ShareJiFenTask after a successful share; package-visible so ShareResultHandler can
	 * read it.
	 */
	String shareKey;
	
	/**
	 * Set to a ShareListener in the constructor; setPlatformListener ignores null, so it is never
	 * set back to null.
	 */
	private PlatformActionListener platformListener;
	
	/**
	 * Logs the platform's validity flags for debugging and changes no state.
	 */
	private void logPlatform(Platform platform) {
		boolean isv = platform.isValid();
		if(!isv) {
		}
		LogUtils.e("platform: " + platform.getName()
				+ ",isValid: " + Boolean.toString(platform.isValid())
				+ ",isAuthValid: " + Boolean.toString(platform.isAuthValid())
				+ ",isClientValid: " + Boolean.toString(platform.isClientValid())
				+ ",isSSODisable: " + Boolean.toString(platform.isSSODisable())
		);
	}
	
	/**
	 * The context must be an Activity if showAtBottom or showLoading is used, because both cast
	 * it.
	 */
	public SharePopup(Context context, String shareKey) {
		super(context);
		this.context = context;
		this.shareKey = shareKey;
        // initViews wires clickListener, which is already assigned, because field initializers run
        // before the constructor body.
        initViews();
        this.platformListener = new ShareListener(this);
	}
	
	private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(
                R.layout.popup_share, null);
        
        weiboView = (ImageView) contentView.findViewById(R.id.share_weibo);
        qzoneView = (ImageView) contentView.findViewById(R.id.share_kongjian);
        wechatView = (ImageView) contentView.findViewById(R.id.share_weixin);
        momentsView = (ImageView) contentView.findViewById(R.id.share_pyq);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
         
        weiboView.setOnClickListener(clickListener);
        qzoneView.setOnClickListener(clickListener);
        wechatView.setOnClickListener(clickListener);
        momentsView.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.cwzx_white)));
        // ShareTouchListener returns false for every event, so it leaves touch handling unchanged.
        setTouchInterceptor(new ShareTouchListener(this));
    }
	
	/**
	 * One ShareClickListener serves all five controls and dispatches on view id.
	 */
	View.OnClickListener clickListener = new ShareClickListener(this);

	/**
	 * getType is used as the image URL, and the text joins code and region with two spaces, so
	 * code "A" and region "B" give "A  B".
	 */
	final void shareWeibo() {
		Platform.ShareParams sp = new Platform.ShareParams();
		 sp.setImageUrl(shareInfo.getType());
		 sp.setText(shareInfo.getCode() + "  " + shareInfo.getRegion());
		 
		 // 使用SinaWeibo.NAME获取平台定义
		 Platform Weibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);
		 logPlatform(Weibo);
		 // 设置分享事件回调
		 Weibo.setPlatformActionListener(platformListener);
		 // 执行分享
		 Weibo.share(sp);
	}
    
	/**
	 * QZone gets code as text, region as both title URL and site URL, and name as both title and
	 * site.
	 */
	final void shareQzone() {
		 Platform.ShareParams sp = new Platform.ShareParams();
		 sp.setImageUrl(shareInfo.getType());
		 sp.setText(shareInfo.getCode());
		 sp.setTitleUrl(shareInfo.getRegion());
		 sp.setTitle(shareInfo.getName());
		 sp.setSite(shareInfo.getName());
		 sp.setSiteUrl(shareInfo.getRegion());
		 
		 // 使用QZone.NAME获取平台定义
		 Platform Q = ShareSDK.getPlatform(context, QZone.NAME);
		 logPlatform(Q);
		 // 设置分享事件回调
		 Q.setPlatformActionListener(platformListener);
		 // 执行分享
		 Q.share(sp);
	}
    
	/**
	 * WeChat shares a web page, with region as both the page URL and the music URL and name as the
	 * title.
	 */
	final void shareWechat() {
		 Platform.ShareParams sp = new Platform.ShareParams();
		 sp.setShareType(Platform.SHARE_WEBPAGE);
		 sp.setImageUrl(shareInfo.getType());
		 sp.setText(shareInfo.getCode());
		 sp.setTitle(shareInfo.getName());
		 sp.setUrl(shareInfo.getRegion());
		 sp.setMusicUrl(shareInfo.getRegion());

		 // 使用Wechat.NAME获取平台定义
		 Platform wechat = ShareSDK.getPlatform(context, Wechat.NAME);
		 logPlatform(wechat);
		 // 设置分享事件回调
		 wechat.setPlatformActionListener(platformListener);
		 // 执行分享
		 wechat.share(sp);
	}
    
	/**
	 * Moments uses the same field mapping as WeChat: type as image, code as text, name as title
	 * and region as both URL and music URL.
	 */
	final void shareMoments() {
		 Platform.ShareParams sp = new Platform.ShareParams();
		 sp.setShareType(Platform.SHARE_TEXT);
		 sp.setShareType(Platform.SHARE_MUSIC);
		 sp.setImageUrl(shareInfo.getType());
		 sp.setText(shareInfo.getCode());
		 sp.setTitle(shareInfo.getName());
		 sp.setUrl(shareInfo.getRegion());
		 sp.setMusicUrl(shareInfo.getRegion());

		 
		 //使用WechatMoments.NAME获取平台定义
		 Platform wxpyq = ShareSDK.getPlatform(context, WechatMoments.NAME);
		 
		 logPlatform(wxpyq);
		 // 设置分享事件回调
		 wxpyq.setPlatformActionListener(platformListener);
		 
		 wxpyq.share(sp);
	}
	
	/**
	 * Anchors the popup to the bottom of the activity's decor view with no offset; a context that
	 * is not an Activity makes the cast throw ClassCastException.
	 */
	public void showAtBottom() {
		this.showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
	}
	
	
	/*
	 * @param code indicate the result  0:success  1:cancel  2:error
	 * @param message the message of the result
	 *  */
	public void onShareResult(int code, String message) {
		
		LogUtils.e("share code: " + code);

		// Codes outside 0 to 2 are only logged and show no toast.
		if(code == 0) {
			Toast.makeText(context.getApplicationContext(),
					"分享成功", Toast.LENGTH_LONG).show();
		} else if(code == 1) {
			Toast.makeText(context.getApplicationContext(),
					"取消分享", Toast.LENGTH_LONG).show();
		} else if(code == 2) {
			Toast.makeText(context.getApplicationContext(),
					"分享出现问题:" + message, Toast.LENGTH_LONG).show();
		}
	}
	
    /**
     * A null listener is ignored and the current one is kept. The change applies only to shares
     * started afterwards, because each share method reads the field when it runs.
     */
    public void setPlatformListener(PlatformActionListener pListener) {
     	if(pListener != null)
     		this.platformListener = pListener;
     }
	
    public void setShareInfo(ItemInfo info) {
    	this.shareInfo = info;
    }
    
    /**
     * Created during field initialization, so it binds to the looper of the thread that constructs
     * the popup; ShareListener posts results here.
     */
    Handler resultHandler = new ShareResultHandler(this);
    
	/**
	 * Handles the delayed what=0 message from showLoading and hides the dialog.
	 */
	private Handler timerHandler = new ShareTimerHandler(this);
	
	/**
	 * The dialog is created once and reused. Each call resets its message and queues another hide
	 * after 3000 ms, so two calls a second apart queue two hides, and the first one closes the
	 * dialog three seconds after the first call.
	 */
	public void showLoading() {
		if(loadingDialog == null) {
			loadingDialog = LoadingDialog.createDialog((Activity) context);
		}
		loadingDialog.setMessage("拉起分享界面中..");
		loadingDialog.show();
		timerHandler.sendEmptyMessageDelayed(0, 3000);
	}
	/**
	 * Does nothing if no dialog has been created yet.
	 */
	public void hideLoading() {
		if(loadingDialog != null)
		loadingDialog.dismiss();
	}
}
