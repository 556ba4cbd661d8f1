/*
 * Changes the mobile number bound to the account. sendVerifyCode checks the new number, starts a
 * 60-second countdown and requests a code. submitChange checks the password, number and code in a
 * fixed order, then sends them with certifyMobile. Both requests pass resultHandler, a
 * ModifyMobileHandler. The countdown ticks go through modifyHandler, a MobileCountdownHandler, and
 * onDestroy cancels the Timer. handleResult saves the returned user and closes, while
 * handleChangeResult clears the current user and opens the login screen on success.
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
import com.ocean.util.AppTool;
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
 * 手机更换
 *
 */
public class UserModifyMobileActivity extends BaseActivity {

	private EditText mobileInput;
	private EditText codeInput;
	private EditTextNoEmpty passwordInput;
	Button sendCodeButton;
	TextView submitText;
	String mobile;
	String verifyCode;
	String password;
	private Context context;

	/**
	 * Checks run in order and stop at the first that fails: password, number present, number
	 * format, not equal to the current number, code present. Only after all pass is the request
	 * sent, with a progress dialog.
	 */
	private void submitChange(){
		mobile = mobileInput.getText().toString().trim();
		verifyCode = codeInput.getText().toString().trim();
		password = passwordInput.getText().toString().trim();

		if (!ObjTool.isNotNull(password)){
			AppTool.tlMsg(context,"请输入当前登录密码");
		}else if (!ObjTool.isNotNull(mobile)){
			AppTool.tlMsg(context,"请输入要绑定的新手机号");
		}else if (!StringTool.validateMoblie(mobile)){
			AppTool.tlMsg(context,"新手机号必须为11位数字");
		}else if(AppConfig.getUserInfo()!=null && AppConfig.getUserInfo().getMobile()!=null && AppConfig.getUserInfo().getMobile().equals(mobile)){
			AppTool.tlMsg(context,"手机号码为当前登录所用手机,请重新输入");
		}else if (!ObjTool.isNotNull(verifyCode)){
			AppTool.tlMsg(context, "请填写收到的验证码");
		}else{
			showProgressDialog("数据提交中...");
			// Arguments: handler, new number, password, code, "change", "no".
			ApiClient.getInstance().certifyMobile(resultHandler,mobile,password,verifyCode,"change","no");
		}
	}

	/**
	 * Uses the same number checks as submitChange except the password, which is not needed to
	 * request a code.
	 */
	private void sendVerifyCode(){
		mobile = mobileInput.getText().toString().trim();
		if (!ObjTool.isNotNull(mobile)){
			AppTool.tlMsg(context,"请输入您的新手机号码");
		}else if (!StringTool.validateMoblie(mobile)){
			AppTool.tlMsg(context, "手机号码必须为11位");
		}else if(AppConfig.getUserInfo()!=null && AppConfig.getUserInfo().getMobile()!=null && AppConfig.getUserInfo().getMobile().equals(mobile)){
			AppTool.tlMsg(context,"手机号码为当前登录所用手机,请重新输入");
		}else{
			// The countdown starts before the request is sent, so it runs even if the request then
			// fails.
			startCountdown();
			ApiClient.getInstance().fetchWithThreeKeys(resultHandler,mobile,"change","no");
		}
	}

	protected void handleResult(Message msg) {
		switch (msg.arg1) {
			case -3:
			case -1:
				showLongToast("网络异常");
				break;
			case 0:
				SingleResult result = (SingleResult) msg.obj;
				LogUtils.e("user==="+result);
				// Only a code of 0 in the result saves the returned user and closes the screen;
				// any other code in this branch does nothing.
				if (result != null && result.getCode() == 0) {
					UserInfo user = (UserInfo) result.getData();
					AppConfig.saveUser(user);
					this.finish();
				}
				break;
			default:
				SingleResult result_d = (SingleResult) msg.obj;
				if(result_d != null && result_d.getMessage()!=null){
					showLongToast(""+result_d.getMessage());
				}else{
					showLongToast("操作失败");
				}
				break;
		}
	}

	/**
	 * On success the state flag clears the stored user and opens LoginAct with true as the second
	 * argument. On failure the server message is shown.
	 */
	protected void handleChangeResult(Message msg) {
		switch (msg.arg1) {
			case -3:
			case -1:
				showLongToast("网络异常");
				break;
			case 0:
				SingleResult result = (SingleResult) msg.obj;
				if (result != null && result.getState()){
					showLongToast("已成功更换手机信息,请重新登录");
					UserHelper.clearCurrentUser();
					openActivity(LoginAct.class, true);
				}else if (result != null){
					showLongToast(result.getMessage());
				}
				break;
			case 20004:
				// Unlike the exchange screen, this screen stays open after the dialog.
				CustomApplication.showLoggedInElsewhereDialog(this);
				break;
			default:
				SingleResult result_d = (SingleResult) msg.obj;
				if(result_d != null && result_d.getMessage()!=null){
					showLongToast(""+result_d.getMessage());
				}else{
					showLongToast("操作失败");
				}
				break;
		}
	}

	Timer timer;
	/**
	 * Reset to 60 on each start.
	 */
	int countdown = 60;
	public void startCountdown(){
		/*
		 * 计时任务
		 */
		countdown = 60;
		timer = new Timer();
		// Delay 0 and period 1000 ms give a first tick at once and one every second after; timer
		// keeps only the most recent Timer.
		timer.schedule(new MobileCountdownTask(this),0,1000);
	}

	Handler modifyHandler = new MobileCountdownHandler(this);
	Handler resultHandler = new ModifyMobileHandler(this);

	void initData(){
		// Set before initView so every AppTool.tlMsg call has a context.
		context = this;
		initView();
	}
	public void initView(){
		initTitleBar();
		titleText.setText(getResources().getString(R.string.mobile_title));
		titleRight.setVisibility(View.GONE);
		passwordInput = (EditTextNoEmpty) findViewById(R.id.et_password);
		mobileInput = (EditText) findViewById(R.id.et_moblie);
		codeInput = (EditText) findViewById(R.id.et_yanzheng);
		submitText = (TextView) findViewById(R.id.check_submit_tv);
		sendCodeButton = (Button) findViewById(R.id.btn_yanzheng);

		submitText.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.check_submit_tv:
				submitChange();
				break;
			case R.id.btn_yanzheng:
				sendVerifyCode();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_mobile_fix);
		initData();
	}

	@Override
	public void onDestroy() {
		// Null when no code was ever requested. Cancelling stops further ticks after the screen is
		// destroyed.
		if (timer != null){
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
