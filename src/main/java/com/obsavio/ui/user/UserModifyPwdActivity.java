/*
 * Lets a logged-in user change the password through phone verification. sendVerifyCode and
 * submitChangePassword both check the typed number against the stored user's mobile before calling
 * the server. The first also starts a 60-second countdown on a Timer. Server replies go to
 * requestHandler, while handleSubmitResult and handleReloginResult read the status from msg.arg1.
 * onDestroy cancels the timer and clears countdownHandler's queue.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cdtv.protollib.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.EditTextNoEmpty;

import java.util.Timer;

/**
 * 修改密码页面
 * 
 */
public class UserModifyPwdActivity extends BaseActivity {
	EditText mobileEdit;
	EditText codeEdit;
	EditTextNoEmpty oldPwdEdit;// 旧密码
	EditTextNoEmpty newPwdEdit;// 新密码
	EditTextNoEmpty confirmPwdEdit;// 确认密码
	String cachedText;
	TextView submitView;
	/**
	 * These are filled from the inputs on each submit. newPassword is read again later by
	 * handleReloginResult to log in with the new password.
	 */
	String newPassword;
	String confirmPassword;
	String verifyCode;
	/**
	 * Re-read from AppConfig on each send or submit, so a login made after the page opened is
	 * seen.
	 */
	UserInfo currentUser;
	String mobile;

	Button sendCodeButton;
	Timer countdownTimer;
	int countdownSeconds = 60;

	/**
	 * Both handlers and the listener are created with the activity and keep a reference to it.
	 */
	Handler countdownHandler = new ModifyPwdCountdownHandler(this);
	View.OnClickListener clickListener = new ModifyPwdClickListener(this);
	Handler requestHandler = new ModifyPwdHandler(this);

	/**
	 * Checks run in order and stop at the first failure: empty number, a number StringTool
	 * rejects, no logged-in user (the login dialog opens), then a number that differs from the
	 * stored mobile. The countdown starts only when every check passes.
	 */
	final void sendVerifyCode() {
		mobile = mobileEdit.getText().toString().trim();
		if (!ObjTool.isNotNull(mobile)) {
			showShortText("手机号不能为空");
		} else if (!StringTool.validateMoblie(mobile)) {
			showShortText("手机号必须为11位数字");
		} else {
			currentUser = AppConfig.getUserInfo();
			if (currentUser == null) {
				CustomApplication.showLoginDialog((Context) this);
			} else if (!currentUser.getMobile().trim().equals(mobile)) {
				showShortText("输入的手机号码与当前登录手机号不匹配");
			} else {
				// The countdown starts before the request is sent, so it keeps running even if the
				// request fails.
				startCountdown();
				ApiClient
						.getInstance()
						.fetchByKey(requestHandler,mobile);
			}
		}
	}

	/**
	 * Runs the same phone checks as sendVerifyCode, then checks the code, the password and the
	 * confirmation, stopping at the first failure. Passwords are not trimmed, so spaces count
	 * toward the length and must match exactly.
	 */
	final void submitChangePassword() {
		mobile = mobileEdit.getText().toString().trim();
		newPassword = newPwdEdit.getText().toString();
		confirmPassword = confirmPwdEdit.getText().toString();
		verifyCode = codeEdit.getText().toString().trim();
		if (!ObjTool.isNotNull(mobile)) {
			showToast("手机号不能为空");
		} else if (!StringTool.validateMoblie(mobile)) {
			showToast("手机号必须为11位数字");
		} else {
			currentUser = AppConfig.getUserInfo();
			if (currentUser == null) {
				CustomApplication.showLoginDialog((Context) this);
			} else if (!currentUser.getMobile().trim().equals(mobile)) {
				showShortText("输入的手机号码与当前登录手机号不匹配");
			} else if (!ObjTool.isNotNull(verifyCode)) {
				showToast("验证码不能为空");
			} else if (!ObjTool.isNotNull(newPassword)) {
				showToast("密码不能为空");
			} else if (newPassword.length() < 6 || newPassword.length() > 24) {
				showToast("密码必须为6-24位字符");
			} else if (!ObjTool.isNotNull(confirmPassword)) {
				showToast("确认密码不能为空");
			} else if (!newPassword.equals(confirmPassword)) {
				showToast("两次密码输入必须一致");
			} else {
				ApiClient.getInstance().fetchByThreeKeys(
						requestHandler, mobile, newPassword, verifyCode);
			}
		}
	}

	/**
	 * arg1 carries the status. On 0 the success toast appears, the user is saved and the
	 * page closed only when the result is non-null and its code is 0.
	 */
	protected void handleSubmitResult(Message msg) {
		// Loading is dismissed before arg1 is examined, whatever its value.
		dismissLoading();

		switch (msg.arg1) {
		case 1002:
			SingleResult<UserInfo> user = (SingleResult<UserInfo>) msg.obj;
			UserInfo currentUser = user.getData();
			break;
		case -1:
		case -3:
			showLongToast("网络异常");
			break;

		case 0:
			SingleResult<UserInfo> accountResult = (SingleResult<UserInfo>) msg.obj;
			LogUtils.e("user===" + accountResult);
			// A 0 status whose result is null or has a non-zero code shows no toast and leaves the
			// page open.
			if (accountResult != null && accountResult.getCode() == 0) {
				showLongToast("修改密码成功");
				AppConfig.saveUser(accountResult.getData());
				finish();
			}
			break;

		default:
			showLongToast("修改密码失败");
			break;
		}
	}

	/**
	 * On status 0 it logs in again with the stored user's mobile and the new password, then clears
	 * the current user and the saved password. 20004 shows the logged-in-elsewhere dialog, -1 or
	 * -3 show a network toast, and any other status shows the failure toast.
	 */
	protected void handleReloginResult(Message msg) {
		dismissLoading();

		switch (msg.arg1) {
		case -1:
		case -3:
			showToastRes(R.string.tip_network_exception);
			break;

		case 0: {
			UserInfo userInfo = AppConfig.getUserInfo();
			// The mobile is read from AppConfig before clearCurrentUser runs, so the login uses
			// the account that was just changed.
			ApiClient.getInstance().login(requestHandler,
					userInfo.getMobile(), newPassword, "");
			UserHelper.clearCurrentUser();
			AppConfig.savePassword("");
			break;
		}
		case 20004:
			CustomApplication.showLoggedInElsewhereDialog((Context) this);
			break;

		default:
			showLongToast("修改密码失败");
			break;
		}
	}

	/**
	 * Resets the count to 60 and schedules a ModifyPwdCountdownTask on a new Timer, once at once
	 * and then every 1000 ms. The Timer is kept in the field so onDestroy can cancel it.
	 */
	public void startCountdown() {
		countdownSeconds = 60;
		countdownTimer = new Timer();
		countdownTimer.schedule(
				new ModifyPwdCountdownTask(this), 0, 1000);
	}

	/**
	 * Must run after setContentView, because every view is looked up in that layout. The submit
	 * view and the send-code button share the same clickListener.
	 */
	public void initViews() {
		// 初始化页面
		oldPwdEdit = (EditTextNoEmpty) this
				.findViewById(R.id.et_before);
		newPwdEdit = (EditTextNoEmpty) this
				.findViewById(R.id.et_password);
		confirmPwdEdit = (EditTextNoEmpty) this
				.findViewById(R.id.et_confirm);
		submitView = (TextView) this.findViewById(R.id.fix_submit_tv);
		mobileEdit = (EditText) this.findViewById(R.id.et_moblie);
		
		codeEdit = (EditText) this.findViewById(R.id.et_yanzheng);
		sendCodeButton = (Button) this.findViewById(R.id.btn_yanzheng);
		
		submitView.setOnClickListener(clickListener);
		sendCodeButton.setOnClickListener(clickListener);
		// titleText and titleRight are touched only after initTitleBar.
		initTitleBar();
		titleText.setText("修改密码");
		titleRight.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.user_fix_pwd);
		this.initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The timer exists only once a code has been requested, hence the null check.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		// Passing null removes all of this handler's pending messages and callbacks, so queued
		// ticks never reach the destroyed page.
		countdownHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
