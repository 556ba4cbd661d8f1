/*
 * Shows whether the account is bound to QQ, WeChat and Weibo, and lets the user bind through
 * third-party authorization or unbind after a confirmation. Each onResume calls loadThirdInfo,
 * which resets the three flags and asks ApiClient for the bound platforms; handleThirdInfoMessage
 * stores the returned list and sets each row's flag and texts. A row click opens either an unbind
 * confirmation or authorization through ShareLoginListener, whose ShareCallback results are posted
 * to authHandler. handleUserMessage and handleUnbindMessage reload the list after server replies,
 * and a successful unbind also removes the SDK's local authorization.
 */
package com.obsavio.ui.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.model.ThirdInfo;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.ShareCallback;
import com.obsavio.utils.ShareLoginListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 * 
 * 账号绑定管理
 * 
 * </pre>
 */
public class UserAccountManagerActivity extends BaseActivity implements
		ShareCallback {

	/**
	 * Records which platform an unbind was asked for, so handleUnbindMessage can clear the
	 * matching SDK authorization; QQ and Wechat are checked explicitly and any other value is
	 * treated as Weibo.
	 */
	public enum CurrentUnbind {
		QQ, Weibo, Wechat;
	}

	private View qqLayout;
	private View weixinLayout;
	private View weiboLayout;

	private TextView qqBindText;
	private TextView weixinBindText;
	private TextView weiboBindText;

	private TextView qqCancelText;
	private TextView weixinCancelText;
	private TextView weiboCancelText;
	/**
	 * While null, a successful unbind reloads the list but removes no local authorization.
	 */
	CurrentUnbind currentUnbind;
	/**
	 * These flags decide in onClick whether a row opens the unbind dialog or starts authorization;
	 * loadThirdInfo resets them and the update*Binding methods set them.
	 */
	private boolean qqBinded = false;
	private boolean weixinBinded = false;
	private boolean weiboBinded = false;
	List<ThirdInfo> thirdInfos = new ArrayList<ThirdInfo>();
	/**
	 * Values for Message.what on authHandler: onSucceeded sends MSG_AUTH_COMPLETE with the
	 * platform name and data, onFailed sends MSG_AUTH_ERROR.
	 */
	private static final int MSG_AUTH_SUCCESS = 2;
	private static final int MSG_AUTH_ERROR = 3;
	private static final int MSG_AUTH_COMPLETE = 4;
	Handler thirdInfoHandler = new AccountManagerHandler(
			UserAccountManagerActivity.this);
	Handler authHandler = new AccountBindHandler(
			UserAccountManagerActivity.this);

	/**
	 * Keeps the flag and the two texts in step: when bound only the cancel text shows, when
	 * unbound only the bind text shows.
	 */
	void updateQqBinding(boolean isQqBind) {
		this.qqBinded = isQqBind;
		if (qqBinded) {
			qqBindText.setVisibility(View.GONE);
			qqCancelText.setVisibility(View.VISIBLE);
		} else {
			qqBindText.setVisibility(View.VISIBLE);
			qqCancelText.setVisibility(View.GONE);
		}
	}

	void updateWeixinBinding(boolean isWeixinBind) {
		this.weixinBinded = isWeixinBind;
		if (weixinBinded) {
			weixinBindText.setVisibility(View.GONE);
			weixinCancelText.setVisibility(View.VISIBLE);
		} else {
			weixinBindText.setVisibility(View.VISIBLE);
			weixinCancelText.setVisibility(View.GONE);
		}
	}

	void updateWeiboBinding(boolean isWeiboBind) {
		this.weiboBinded = isWeiboBind;
		if (weiboBinded) {
			weiboBindText.setVisibility(View.GONE);
			weiboCancelText.setVisibility(View.VISIBLE);
		} else {
			weiboBindText.setVisibility(View.VISIBLE);
			weiboCancelText.setVisibility(View.GONE);
		}
	}

	private void initViews() {

		initTitleBar();
		titleText.setText(getResources().getString(R.string.account_title));
		titleRight.setVisibility(View.GONE);
		qqLayout = findViewById(R.id.qq_text_layout);
		weixinLayout = findViewById(R.id.weixin_text_layout);
		weiboLayout = findViewById(R.id.weibo_text_layout);
		qqBindText = (TextView) findViewById(R.id.qq_text_bind);
		weixinBindText = (TextView) findViewById(R.id.weixin_text_bind);
		weiboBindText = (TextView) findViewById(R.id.weibo_text_bind);

		qqCancelText = (TextView) findViewById(R.id.qq_text_cancel);
		weixinCancelText = (TextView) findViewById(R.id.weixin_text_cancel);
		weiboCancelText = (TextView) findViewById(R.id.weibo_text_cancel);

		qqLayout.setOnClickListener(this);
		weixinLayout.setOnClickListener(this);
		weiboLayout.setOnClickListener(this);

	}

	/**
	 * Linear scan returning the openid of the first entry whose platform equals the key ("qq",
	 * "weixin" or "weibo" as used here); null when the list is empty or has no match.
	 */
	final String getOpenId(String platform) {
		if (ObjTool.isNotNull(thirdInfos)) {
			for (ThirdInfo thirdInfo : thirdInfos) {
				if (thirdInfo.platform.equals(platform)) {
					return thirdInfo.openid;
				}
			}
		}

		return null;
	}

	/**
	 * Resetting the flags before the request means a platform missing from the new reply ends up
	 * unbound rather than keeping a stale true.
	 */
	private void loadThirdInfo() {
		showLoading();
		thirdInfos.clear();
		qqBinded = false;
		weixinBinded = false;
		weiboBinded = false;
		ApiClient.getInstance().fetchMyOpenPlatform(thirdInfoHandler);
	}

	protected void handleThirdInfoMessage(Message msg) {
		// arg1 carries the outcome: 0 success, -1 and -3 a network error, 20004 is passed to
		// CustomApplication.handleCentralError, and anything else shows the server message or a
		// generic failure text.
		switch (msg.arg1) {
		case 0:

			ListResultNew<ThirdInfo> listResult = (ListResultNew<ThirdInfo>) msg.obj;
			// When data is null the flags stay false from loadThirdInfo while the row texts keep
			// their earlier state.
			if (listResult != null && listResult.getData() != null) {
				LogUtils.e("有数据");
				// The stored list is replaced by the server's, so getOpenId reads the latest
				// reply.
				thirdInfos = listResult.getData();
				for (ThirdInfo thirdInfo : thirdInfos) {
					if (thirdInfo.platform.equals("weibo")) {
						updateWeiboBinding(true);
					}
					if (thirdInfo.platform.equals("qq")) {
						updateQqBinding(true);
					}
					if (thirdInfo.platform.equals("weixin")) {
						updateWeixinBinding(true);
					}
				}
				// Second pass: after the loop has marked every platform present in the list, the
				// ones still false get their views switched to the bind state. Example: a reply
				// holding only "qq" leaves QQ showing cancel and both WeChat and Weibo showing
				// bind.
				if (!qqBinded) {
					updateQqBinding(false);
				}
				if (!weixinBinded) {
					updateWeixinBinding(false);
				}
				if (!weiboBinded) {
					updateWeiboBinding(false);
				}
			}

			break;
		case -3:
		case -1:
			showLongToast("网络异常");
			break;
		case 20004:
			CustomApplication.handleCentralError(UserAccountManagerActivity.this);
			break;
		default:
			SingleResult result = (SingleResult) msg.obj;
			if (result != null && result.getMessage() != null) {
				showLongToast("" + result.getMessage());
			} else {
				showLongToast("操作失败");

			}
			break;
		}
	}

	@Override
	public void onCancelled(Platform platform, int i) {
		// Like onFailed and onSucceeded, only the action code 8 is acted on; other codes are
		// ignored.
		if (i == 8) {
			authHandler.sendEmptyMessage(MSG_AUTH_SUCCESS);
		}
	}

	@Override
	public void onFailed(Platform platform, int i, Throwable throwable) {
		if (i == 8) {
			authHandler.sendEmptyMessage(MSG_AUTH_ERROR);
		}
	}

	@Override
	public void onSucceeded(Platform platform, int i,
			HashMap<String, Object> stringObjectMap) {

		if (i == 8) {
			showShortText("绑定第三方中,请稍后");
			// Builds a MSG_AUTH_COMPLETE message whose obj is an Object[] of the platform name and
			// the returned map; the map entries are logged one by one first.
			Message msg = new Message();
			msg.what = MSG_AUTH_COMPLETE;
			Log.e("getName", platform.getName());
			LogUtils.e("UserId: " + platform.getDb().getUserId());
			LogUtils.e("ExpiresTime: " + platform.getDb().getExpiresTime());
			LogUtils.e("ExpiresIn: " + platform.getDb().getExpiresIn());

			int  index = 0;
			for (HashMap.Entry<String, Object> iterator : stringObjectMap.entrySet()) {
				Log.e("getResString"+index, iterator.getKey());
				Log.e("getResObject"+index, iterator.getValue().toString());
				index++;

			}
			msg.obj = new Object[] { platform.getName(), stringObjectMap };
			authHandler.sendMessage(msg);
		}
	}

	protected void handleUserMessage(Message msg) {
		switch (msg.arg1) {
		case 0:

			SingleResult result = (SingleResult) msg.obj;
			LogUtils.e("user===" + result);
			// A reply code of 0 means the bind call succeeded, so the binding list is reloaded;
			// the server message is shown whenever a result exists, success or not.
			if (result != null && result.getCode() == 0) {
				loadThirdInfo();
			}
			if (result != null) {
				showToast(result.getMessage());
			}
			break;
		case -3:
		case -1:
			showLongToast("网络异常");
			break;
		case 20004:
			CustomApplication.handleCentralError(UserAccountManagerActivity.this);
			break;
		default:
			result = (SingleResult) msg.obj;
			if (result != null && result.getMessage() != null) {
				showLongToast("" + result.getMessage());
			} else {
				showLongToast("操作失败");

			}
			break;
		}
	}

	protected void handleUnbindMessage(Message msg) {
		switch (msg.arg1) {
		case 0:
			// On success msg.obj is shown as text, then the list is reloaded so the row flips back
			// to its bind state.
			showShortText(msg.obj.toString());
			loadThirdInfo();

			if (currentUnbind != null) {
				Platform plat = null;
				if (currentUnbind == CurrentUnbind.QQ) {
					plat = ShareSDK.getPlatform(getApplicationContext(),
							QQ.NAME);
				} else if (currentUnbind == CurrentUnbind.Wechat) {
					plat = ShareSDK.getPlatform(getApplicationContext(),
							Wechat.NAME);
				} else {
					plat = ShareSDK.getPlatform(getApplicationContext(),
							SinaWeibo.NAME);
				}
				// removeAccount(true) runs only when the SDK still reports a valid authorization
				// for that platform, clearing the account it stores locally.
				if (plat.isValid()) {
					plat.removeAccount(true);
				}
			}

			break;
		case -3:
		case -1:
			showLongToast("网络异常");
			break;
		case 20004:
			CustomApplication.handleCentralError(UserAccountManagerActivity.this);
			break;
		default:
			// Failures other than network errors and 20004 show msg.obj as text.
			showShortText(msg.obj.toString());
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qq_text_layout:
			// A bound row asks before unbinding; an unbound row starts authorization at once with
			// the key "qq", the same key handleThirdInfoMessage compares against.
			if (this.qqBinded) {
				new AlertDialog.Builder(this)
						.setTitle("注销")
						.setMessage("您已绑定QQ号登录，需要解绑吗？")
						.setNegativeButton("取消",
								new AccountCancelListener(this))
						.setPositiveButton("确定", new QqUnbindListener(this))
						.create().show();
			} else {
				Platform plat = ShareSDK.getPlatform(QQ.NAME);
				ShareLoginListener shareLoginListener = new ShareLoginListener(
						UserAccountManagerActivity.this, "qq",
						UserAccountManagerActivity.this);
				shareLoginListener.authorize(plat);
			}

			break;
		case R.id.weibo_text_layout:
			if (this.weiboBinded) {
				new AlertDialog.Builder(this)
						.setTitle("注销")
						.setMessage("您已绑定微博号登录，需要解绑吗？")
						.setNegativeButton("取消",
								new AccountCloseListener(this))
						.setPositiveButton("确定",
								new WeiboUnbindClickListener(this)).create()
						.show();
			} else {
				Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
				ShareLoginListener shareLoginListener = new ShareLoginListener(
						UserAccountManagerActivity.this, "weibo",
						UserAccountManagerActivity.this);
				shareLoginListener.authorize(plat);
			}

			break;

		case R.id.weixin_text_layout:
			if (this.weixinBinded) {
				new AlertDialog.Builder(this)
						.setTitle("注销")
						.setMessage("您已绑定微信号登录，需要解绑吗？")
						.setNegativeButton("取消",
								new DismissDialogClickListener(this))
						.setPositiveButton("确定",
								new WechatUnbindListener(this)).create().show();
			} else {
				Platform plat = ShareSDK.getPlatform(Wechat.NAME);
				ShareLoginListener shareLoginListener = new ShareLoginListener(
						UserAccountManagerActivity.this, "weixin",
						UserAccountManagerActivity.this);
				shareLoginListener.authorize(plat);
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.user_account_manager);
		// ShareSDK is initialized before any row can be clicked, since onClick calls
		// ShareSDK.getPlatform.
		ShareSDK.initSDK(this);

		initViews();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the rows whenever the user comes back to this
		// screen, for instance after an authorization screen closes.
		loadThirdInfo();

	}

}
