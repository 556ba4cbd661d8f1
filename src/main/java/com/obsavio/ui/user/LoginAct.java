/*
 * Signs a user in, either with phone, password and an optional captcha through ApiClient.login, or
 * by authorizing WeChat, QQ or Sina Weibo through ShareSDK. Password-login replies go to
 * loginHandler; handleLoginMessage decides by the status in msg.arg1. Third-party callbacks from
 * ShareLoginListener land in onCancelled, onFailed or onSucceeded, and these only forward a
 * message to shareHandler. handleBindMessage can open UserBindMobileActivity with request code 3,
 * and onActivityResult finishes this screen when that returns RESULT_OK. Login outcomes are logged
 * through MATool as loginInfo JSON with result '1' or '0', and button clicks log clickInfo labels.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONArray;
import com.cdtv.protollib.model.LoginInfo;
import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.ShareCallback;
import com.obsavio.utils.ShareLoginListener;
import com.obsavio.view.EditTextNoEmpty;
import com.obsavio.view.popup.ConfirmPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：登录页面
 */
public class LoginAct extends BaseActivity implements ShareCallback
{
	/**
	 * Set to this in onCreate; used as the context for every MATool log call.
	 */
	private Context activity;

	private TextView submitTv, forgetPwdTv, registerTv;
	private EditText accountEt,captchaEt;
	private EditTextNoEmpty passwordEt;

	/**
	 * Made visible when a login reply with arg1 20207 carries an image code.
	 */
	private LinearLayout captchaLayout = null;
	private ImageView captchaImage = null;

	private TextView changeOtherTv = null;

	/**
	 * Reused for every click log; onClick overwrites its label before each send.
	 */
	protected OnClickInfo clickInfo = new OnClickInfo();

	/*第三方登录*/
	private ConfirmPopup loadingDialog2 = null;
	/**
	 * The platform chosen by the most recent third-party click; each such click replaces it.
	 */
	Platform platform;
	ShareLoginListener thirdPartyLogin;
	/**
	 * Gets an empty message 0, delayed 3000 ms, whenever a third-party click finds the platform
	 * not valid.
	 */
	Handler thirdPartyHandler = new LoginHandler(this);

	/*授权状态*/
	private static final int STATE_1 = 1;
	/**
	 * what codes sent to shareHandler: onCancelled sends STATE_2, onFailed sends STATE_3 with the
	 * Throwable, and onSucceeded sends STATE_4 with the platform name and result map.
	 */
	private static final int STATE_2 = 2;
	private static final int STATE_3 = 3;
	private static final int STATE_4 = 4;

	private String unusedText = "";
	private int loginType;
	private String extraText;
	private ImageView weixinIcon, qqIcon,sinaIcon;

	/**
	 * Shared across attempts. Each outcome sets its result field before the object is serialized
	 * with JSONArray.toJSONString and logged.
	 */
	private LoginInfo loginInfo = new LoginInfo();
	private String accountBuffer;
	private String passwordBuffer;
	private final int loginMode = 1;

	private void initViews()
	{
		// 初始化控件
		submitTv = (TextView) findViewById(R.id.login_submit_tv);
		accountEt = (EditText) findViewById(R.id.login_account_et);
		passwordEt = (EditTextNoEmpty) findViewById(R.id.login_pwd_et);
		forgetPwdTv = (TextView) findViewById(R.id.forget_pwd_tv);
		// Underlines the forgot-password link text by setting the underline paint flag.
		forgetPwdTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		registerTv = (TextView) findViewById(R.id.registration);

		captchaEt = (EditText) findViewById(R.id.login_yzm_et);
		changeOtherTv = (TextView) findViewById(R.id.change_other);

		captchaLayout = (LinearLayout) findViewById(R.id.linearLayout_yzm);
		captchaImage = (ImageView) findViewById(R.id.verification);

		weixinIcon = (ImageView) findViewById(R.id.other_weixin);
		qqIcon = (ImageView) findViewById(R.id.other_qq);
		sinaIcon = (ImageView) findViewById(R.id.other_sina);

		// 注册事件
		submitTv.setOnClickListener(this);
		forgetPwdTv.setOnClickListener(this);
		registerTv.setOnClickListener(this);

		weixinIcon.setOnClickListener(this);
		qqIcon.setOnClickListener(this);
		sinaIcon.setOnClickListener(this);
	}

	private void initTitle()
	{
		initTitleBar();
		titleText.setText(getResources().getString(R.string.login_btn));
		titleRight.setVisibility(View.GONE);
		titleRightSecond.setVisibility(View.GONE);
	}

	/*处理登陆*/
	Handler loginHandler = new LoginNetHandler(this);

	protected void handleLoginMessage(Message msg)
	{
		// arg1 holds the reply status. 0 means success, -1 and -3 show a network error, 20207 is a
		// captcha challenge, and any other value shows the server message or a fallback.
		switch (msg.arg1)
		{
			case 0:
				SingleResult user = (SingleResult) msg.obj;
				LogUtils.e("user===" + user);
				// The screen closes with RESULT_OK only when the body exists and its code is 0;
				// the log below records '1' for every arg1 of 0.
				if(user != null)
				{
					if (user.getCode()== 0)
					{
						Intent intent = new Intent();
						setResult(RESULT_OK, intent);
						finish();
					}
				}
				loginInfo.setResult("1");
				MATool.getInstance().sendActionLog(activity, pageName,"login", JSONArray.toJSONString(loginInfo));

				break;
			case -3:
			case -1:
				CustomApplication.showToast("网络异常");
				loginInfo.setResult("0");
				MATool.getInstance().sendActionLog(activity, pageName,"login", JSONArray.toJSONString(loginInfo));

				break;
			case 20207://返回图形验证码
				SingleResult result = (SingleResult) msg.obj;
				if(null!=result && ObjTool.isNotNull(result.getImageCode())){
					captchaLayout.setVisibility(View.VISIBLE);
					// The image code is Base64 text. It is decoded to bytes, turned into a Bitmap
					// and shown, and the next login sends whatever the user typed in captchaEt.
					Bitmap bmp = BitmapUtil.getBitmapFromByte(StringTool.getFromBASE64(result.getImageCode()));
					LogUtils.e("bmp===" + bmp);
					captchaImage.setImageBitmap(bmp);
					CustomApplication.showToast(""+result.getMessage());
				}else{
					CustomApplication.showToast(""+result.getMessage());
				}
				// A captcha challenge is logged as a failed attempt.
				loginInfo.setResult("0");
				MATool.getInstance().sendActionLog(activity, pageName,"login", JSONArray.toJSONString(loginInfo));
				break;
			default:
				SingleResult registResult = (SingleResult) msg.obj;
				if(registResult != null && registResult.getMessage() != null)
				{
				 CustomApplication.showToast(""+registResult.getMessage());
				}else{
					CustomApplication.showToast("操作失败");
				}
				loginInfo.setResult("0");
				MATool.getInstance().sendActionLog(activity, pageName,"login", JSONArray.toJSONString(loginInfo));
				break;
		}
	}

	// //////////////////////////第三方登录//////////////////////////////////
	@Override
	public void onCancelled(Platform platform, int action)
	{
		// Only ACTION_USER_INFOR is forwarded, and other actions are ignored. Results go through
		// shareHandler rather than touching views here.
		if (action == Platform.ACTION_USER_INFOR)
		{
			shareHandler.sendEmptyMessage(STATE_2);
		}
	}

	@Override
	public void onFailed(Platform platform, int action, Throwable throwable)
	{
		if (action == Platform.ACTION_USER_INFOR)
		{
			// The Throwable travels in msg.obj, so shareHandler receives it with STATE_3.
			Message msg = new Message();
			msg.what = STATE_3;
			msg.obj = throwable;
			shareHandler.sendMessage(msg);
		}
	}

	@Override
	public void onSucceeded(Platform platform, int action, HashMap<String, Object> res)
	{
		// res.size() is called before the action check, so it runs for every succeeded action.
		LogUtils.e("action: " + action + ",data count: " + res.size());
		if (action == Platform.ACTION_USER_INFOR)
		{
			Message msg = new Message();
			msg.what = STATE_4;
			Log.e("getName", platform.getName());
			LogUtils.e("UserId: " + platform.getDb().getUserId());
			// Only whether a token exists is logged, masked as '***'; the token value itself is
			// never written.
			LogUtils.e("token: " + (ObjTool.isNotNull(platform.getDb().getToken()) ? "***" : ""));
			LogUtils.e("ExpiresTime: " + platform.getDb().getExpiresTime());
			LogUtils.e("ExpiresIn: " + platform.getDb().getExpiresIn());

			int i = 0;
			// Logs each key and value of the result map with a running index.
			for (Map.Entry<String, Object> entry : res.entrySet())
			{
				Log.e("getResString" + i, entry.getKey());
				Log.e("getResObject" + i, entry.getValue().toString());
				i++;
			}

			// msg.obj is an Object array holding the platform name and the raw result map, in that
			// order.
			msg.obj = new Object[] { platform.getName(), res };
			shareHandler.sendMessage(msg);
		}
	}

	/**
	 * Built with this activity; receives the STATE_2, STATE_3 and STATE_4 messages posted by the
	 * three callbacks above.
	 */
	Handler shareHandler = new LoginAuthHandler(this);

	/*处理绑定相关的响应*/
	protected void handleBindMessage(Message msg)
	{
		// Uses the same arg1 codes as login replies, plus 20919, which sends the user to bind a
		// mobile number instead of finishing.
		switch (msg.arg1)
		{
			case 0:
				SingleResult user = (SingleResult) msg.obj;
				LogUtils.e("user===" + user);

				loginInfo.setResult("1");
				MATool.getInstance().sendActionLog(activity, pageName,"login", JSONArray.toJSONString(loginInfo));
				// Unlike handleLoginMessage, success here finishes with RESULT_OK without checking
				// the reply body's code.
				setResult(RESULT_OK);
				finish();
				break;
			case 20919:
				Intent intent2 = new Intent(this, UserBindMobileActivity.class);
				// Request code 3 is the one onActivityResult checks before finishing this screen.
				startActivityForResult(intent2, 3);
				break;
			case -3:
			case -1:
				CustomApplication.showToast("网络异常");
				loginInfo.setResult("0");
				MATool.getInstance().sendActionLog(activity, pageName,"login", JSONArray.toJSONString(loginInfo));

				break;
			default:
				SingleResult registResult = (SingleResult) msg.obj;
				if(registResult != null && registResult.getMessage() != null)
				{
					CustomApplication.showToast(""+registResult.getMessage());
				}else{
					CustomApplication.showToast("操作失败");
				}
				loginInfo.setResult("0");
				MATool.getInstance().sendActionLog(activity, pageName,"login", JSONArray.toJSONString(loginInfo));

				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A success from the bind-mobile screen (code 3, RESULT_OK) becomes this screen's own
		// result; other results fall through to the superclass only.
		if (requestCode == 3 && resultCode == RESULT_OK)
		{
			setResult(RESULT_OK);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v)
	{
		Intent intent;
		switch (v.getId())
		{
			case R.id.registration://注册
				intent = new Intent(this, RegActivity.class);
				startActivity(intent);
				clickInfo.setLabel("注册");
				MATool.getInstance().sendActionLog(activity, pageName,"btn_click", JSONHelper.toJSON(clickInfo));

				break;
			case R.id.forget_pwd_tv:
				intent = new Intent(this, ForgotActivity.class);
				startActivity(intent);
				clickInfo.setLabel("忘记密码");
				MATool.getInstance().sendActionLog(activity, pageName,"btn_click", JSONHelper.toJSON(clickInfo));

				break;
			case R.id.login_submit_tv:
			{
				// Unlike the forgot and register screens, this text is not trimmed before it is
				// checked or sent.
				String userAccount = accountEt.getText().toString();
				String passWord = passwordEt.getText().toString();
				if (!ObjTool.isNotNull(userAccount)){
					CustomApplication.showToast("手机号和密码均不能为空");
					return;
				}else if (!ObjTool.isNotNull(passWord)) {
					CustomApplication.showToast("手机号和密码均不能为空");
					return;
				}else if(!StringTool.validateMoblie(userAccount)) {
					CustomApplication.showToast("手机号码不正确");
					return;
				}else{
					showProgressDialog("登录中..");
					// The field text is read again for the request, and the captcha is sent as
					// typed, even when it is empty or its row is hidden.
					ApiClient.getInstance().login(loginHandler, accountEt.getText()
							.toString(), passwordEt.getText().toString(),captchaEt.getText().toString());
				}
			}
				break;
			case R.id.other_weixin:
			{
				// A new listener is created for each click, tagged with the platform key and given
				// this activity as the ShareCallback.
				thirdPartyLogin = new ShareLoginListener(this, "weixin", this);
				
				platform = ShareSDK.getPlatform(Wechat.NAME);
				// When isValid() is false, a progress dialog appears and thirdPartyHandler gets
				// message 0 after 3000 ms; authorize runs in either case.
				if (!platform.isValid())
				{
					showProgressDialog("拉起第三方登录界面");
					thirdPartyHandler.sendEmptyMessageDelayed(0, 3000);
				}
				thirdPartyLogin.authorize(platform);
				clickInfo.setLabel("登录_微信登录");
				MATool.getInstance().sendActionLog(activity, pageName,"btn_click", JSONHelper.toJSON(clickInfo));

			}
				break;
			case R.id.other_qq:
			{
				thirdPartyLogin = new ShareLoginListener(this, "qq", this);
				platform = ShareSDK.getPlatform(QQ.NAME);
				if (!platform.isValid())
				{
					showProgressDialog("拉起第三方登录界面");
					thirdPartyHandler.sendEmptyMessageDelayed(0, 3000);
				}
				thirdPartyLogin.authorize(platform);
				clickInfo.setLabel("登录_qq登录");
				MATool.getInstance().sendActionLog(activity, pageName,"btn_click", JSONHelper.toJSON(clickInfo));

			}
				break;
			case R.id.other_sina:
			{
				thirdPartyLogin = new ShareLoginListener(this, "weibo", this);
				platform = ShareSDK.getPlatform(SinaWeibo.NAME);
				if (!platform.isValid())
				{
					showProgressDialog("拉起第三方登录界面");
					thirdPartyHandler.sendEmptyMessageDelayed(0, 3000);
				}
				thirdPartyLogin.authorize(platform);
				clickInfo.setLabel("登录_新浪登录");
				MATool.getInstance().sendActionLog(activity, pageName,"btn_click", JSONHelper.toJSON(clickInfo));
			}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Kept in loginType; it is 0 when the intent has no 'type' extra.
		loginType = getIntent().getIntExtra("type", 0);
		setContentView(R.layout.user_login);

		// ShareSDK is initialized before the views, ahead of any click that calls
		// ShareSDK.getPlatform.
		ShareSDK.initSDK(this);
		initTitle();
		activity = this;
		initViews();

		pageName = "登录";
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// A value left in the static ShareLoginListener.extraInfo is copied into the account field
		// and then cleared, so it fills the field on one resume only.
		if (ObjTool.isNotNull(ShareLoginListener.extraInfo))
		{
			accountEt.setText(ShareLoginListener.extraInfo);
			ShareLoginListener.extraInfo = null;
		}
	}
}
