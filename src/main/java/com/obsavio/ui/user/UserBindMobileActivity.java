/*
 * Keeps mutable form state (phone, code, password, smsOnly) shared between the click listeners and
 * the result handlers. sendCode checks the phone, starts a 60-step timer and asks for a code; a
 * 20303 reply drops back to password mode and offers a three-option dialog. submitBind checks the
 * form and then calls either registerOpenPlatform or register, depending on smsOnly. bindHandler
 * delivers the results to the handle methods. After a register success, handleRegisterResult logs
 * in with the same phone and password. onDestroy stops the timer.
 */
package com.obsavio.ui.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.ApiClient;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.ShareLoginListener;
import com.obsavio.view.EditTextNoEmpty;

import java.util.Timer;

/**
 * Binds a mobile number after a third-party login. In smsOnly mode it binds with the SMS code
 * alone through registerOpenPlatform. Otherwise it registers an account with a password and then logs in
 * with it.
 */
public class UserBindMobileActivity extends BaseActivity {
	String phone;
	String code;
	String password;
	String confirmPassword;
	/**
	 * Only the first dialog option sets this to true. A 20303 reply to a code request resets it to
	 * false.
	 */
	boolean smsOnly = false;
	
	EditText phoneEdit;
	private EditText codeEdit;
	private EditTextNoEmpty passwordEdit;
	private EditTextNoEmpty confirmEdit;
	View passwordLayout;
	View confirmLayout;
	Button sendCodeButton;
	TextView submitText;
	Dialog chooseDialog;
	Timer timer;
	/**
	 * Counts down from 60, and startCountdown sets it back to 60 each time.
	 */
	int countdown = 60;	
	Handler sendCodeHandler = new VerifyCodeButtonHandler(this);
	
	/**
	 * The checks run in order and stop at the first failure. The password checks apply only when
	 * smsOnly is false. For example, password "abc" with smsOnly false gets the 6-24 length
	 * message, while with smsOnly true it passes and is not used.
	 */
	final void submitBind() {
		phone = phoneEdit.getText().toString().trim();
		code = codeEdit.getText().toString().trim();
		password = passwordEdit.getText().toString().trim();
		confirmPassword = confirmEdit.getText().toString().trim();
		if(!ObjTool.isNotNull(phone)){
			AppTool.tlMsg(context, "手机号码不能为空");
			return;
		}
		if(!StringTool.validateMoblie(phone)){
			AppTool.tlMsg(context, "手机号码必须为11位数字");
			return;
		}
		if(!ObjTool.isNotNull(code)){
			AppTool.tlMsg(context, "请输入验证码");
			return;
		}
		if(!ObjTool.isNotNull(password)&&!smsOnly){
			AppTool.tlMsg(context, "请输入密码");
			return;
		}
		// The length test is nested so that in SMS-only mode an empty password, length 0, does not
		// block submission.
		if(password.length() < 6 || password.length() > 24 ) {
			if(!smsOnly){
				AppTool.tlMsg(context, "密码必须为6-24位字符");
				return;
			}
		}
		if(!ObjTool.isNotNull(confirmPassword)&&!smsOnly){
			AppTool.tlMsg(context, "确认密码不能为空");
			return;
		}
		if(!password.equals(confirmPassword)&&!smsOnly){
			AppTool.tlMsg(context, "两次密码输入必须一致");
			return;
		}
		showProgressDialog("数据提交中...");
		// The final "yes"/"no" argument follows the mode, the same as in sendCode, so the server
		// sees the same mode for the code request and the submission.
		if (smsOnly) {
			ApiClient.getInstance().registerOpenPlatform(bindHandler,ShareLoginListener.appKey, ShareLoginListener.userId, ShareLoginListener.token, ShareLoginListener.expiresIn, phone, code, ShareLoginListener.userInfo, "yes");
		} else {
			ApiClient.getInstance().register(bindHandler, phone,password,code,"no");
		}
	}
	
	/**
	 * Only the phone is checked here. The countdown starts before the request is sent, so it runs
	 * even if the request later fails.
	 */
	final void sendCode(){
		phone = phoneEdit.getText().toString().trim();
		if(!ObjTool.isNotNull(phone)){
			AppTool.tlMsg(context, "手机号码不能为空");
			return;
		}
		if(!StringTool.validateMoblie(phone)){
			AppTool.tlMsg(context, "手机号码必须为11位数字");
			return;
		}
		startCountdown();
		if(smsOnly){
			ApiClient.getInstance().fetchWithThreeKeys(bindHandler, phone, "reg", "yes");
		}else{
			ApiClient.getInstance().fetchWithThreeKeys(bindHandler, phone, "reg", "no");
		}
	}
	
	/**
	 * Routes both buttons by view id. Any other id falls through and does nothing.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch(v.getId()){
            case R.id.reg_submit_tv:
            	submitBind();
            	break;
            case R.id.btn_yanzheng:
            	sendCode();
                break;
			}
			
		}
	};
	
	Handler bindHandler = new BindMobileHandler(this);
	
	/**
	 * On 20303 the password fields are shown again and a dialog opens that cannot be dismissed by
	 * touching outside it. The user must pick an option in chooseListener. In cases 0 and default,
	 * msg.obj must be non-null.
	 */
	protected void handleSendCodeResult(Message msg) {
		switch(msg.arg1){
		case 0:
			showToast(msg.obj.toString());
			break;
        case -1:
            showLongToast("网络异常");
            break;
        case -3:
            showLongToast("网络异常");
            break;
		case 20303:
			smsOnly = false;
			passwordLayout.setVisibility(View.VISIBLE);
			confirmLayout.setVisibility(View.VISIBLE);
			View view  = LayoutInflater.from(context).inflate(R.layout.user_bind_choose, null);
	        TextView choose1 = (TextView) view.findViewById(R.id.choose1);
	        TextView choose2 = (TextView) view.findViewById(R.id.choose2);
	        TextView choose3 = (TextView) view.findViewById(R.id.choose3);
	        choose1.setOnClickListener(this.chooseListener);
	        choose2.setOnClickListener(this.chooseListener);
	        choose3.setOnClickListener(this.chooseListener);
	        chooseDialog = new Dialog(context);
	        chooseDialog.setTitle(getResources().getString(R.string.third_title));
	        chooseDialog.setContentView(view);  
	        chooseDialog.setCanceledOnTouchOutside(false); 
			chooseDialog.show();
			break;
		default:
			showToast(msg.obj.toString());
			break;
		}
	}
	
	/**
	 * Any status other than 0, -1 or -3 shows the bind-failure toast without reading msg.obj.
	 */
	protected void handleVerifyResult(Message msg) {
		switch(msg.arg1){
		case 0:
			SingleResult result = (SingleResult) msg.obj;
			LogUtils.e("user===" + ((SingleResult) msg.obj));
			// Only a result code of 0 moves on to bindOpenPlatform, using the stored third-party
			// login values.
			if(result != null && result.getCode() == 0){
				showLoading();
				ApiClient.getInstance().bindOpenPlatform(bindHandler,
						ShareLoginListener.appKey, ShareLoginListener.userId, ShareLoginListener.token, ShareLoginListener.expiresIn, ShareLoginListener.userInfo);
			}
			break;
        case -1:
            showLongToast("网络异常");
            break;
        case -3:
            showLongToast("网络异常");
            break;
        default:
            showToast("绑定手机失败");
            break;
		}
	}

    /**
     * The screen closes with RESULT_OK only when the result object exists and its code is 0. A
     * null result also shows the failure toast.
     */
    protected void handleBindResult(Message msg) {
        switch (msg.arg1) {
            case 0:
                SingleResult result = (SingleResult) msg.obj;
                LogUtils.e("user===" + ((SingleResult) msg.obj));
                if (result != null && result.getCode() == 0) {
                    showToast("绑定手机成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast("绑定手机失败");
                }
                break;
            case -1:
                showLongToast("网络异常");
                break;
            case -3:
                showLongToast("网络异常");
                break;
            default:
                showToast("绑定手机失败");
                break;
        }
    }
    
    /**
     * The login reuses the phone and password fields filled in by the last submitBind, so those
     * must still hold the submitted values. msg.obj is only logged here.
     */
    protected void handleRegisterResult(Message msg) {
        switch (msg.arg1) {
            case 0:
                showLoading();
            	LogUtils.e("user===" + ((SingleResult) msg.obj));
            	ApiClient.getInstance().login(bindHandler, phone, password, "");
                break;
            case -1:
                showLongToast("网络异常");
                break;
            case -3:
                showLongToast("网络异常");
                break;
            default:
                showToast("绑定手机失败");
                break;
        }
    }
    
	/**
	 * The server message is shown whenever a result is present, but the screen closes only on code
	 * 0. showLoading runs before that check, so it is called even when the code is not 0.
	 */
	protected void handleFinishResult(Message msg) {
		switch(msg.arg1){
		case 0:
			showLoading();
			SingleResult reg = (SingleResult)msg.obj;
			LogUtils.e("user===" + ((SingleResult) msg.obj));
			if (reg != null) {
				showToast(reg.getMessage());
			}
			if(reg != null && reg.getCode()==0){
				setResult(RESULT_OK);
				finish();
			}
			break;
		case -1:
			showLongToast("网络异常");
			break;
		case -3:
			showLongToast("网络异常");
			break;
		default:
			SingleResult obj=(SingleResult)msg.obj;
			if (obj != null && obj.getMessage() != null) {
				showLongToast(obj.getMessage() + "");
			} else {
				showLongToast("操作失败");
			}
			break;
		}
	
	}
    /**
     * The dialog is cancelled and cleared before the choice is acted on. The first option switches
     * to SMS-only and hides the password rows. The second keeps password mode and calls
     * setEmptyBackground on both password fields. The third only shows a notice that this is a
     * separate account that needs its own login.
     */
    View.OnClickListener chooseListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			chooseDialog.cancel();
			chooseDialog=null;
			switch(v.getId()){
            case R.id.choose1:
            	smsOnly = true;
                passwordLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.GONE);
                break;
            case R.id.choose2:
                passwordEdit.setEmptyBackground();
                confirmEdit.setEmptyBackground();
            	break;
            case R.id.choose3:
                showToast("手机抢购是另一个独立的账户，届时请另行登录");
            	break;
            }
			
		}
	};

	/**
	 * 开始60s倒计时
	 */
	public void startCountdown(){
		countdown = 60;
		timer = new Timer();
		// The task runs at once and then every 1000 ms, so the first tick comes straight away
		// rather than after one second.
		timer.schedule(new CountdownTimerTask(this),0,1000);
	}
	
	/**
	 * Set in init before initView runs, so the toasts and dialogs that use it only work after
	 * onCreate.
	 */
	private Context context;
	void init() {
		context = this;
        initView();
	}
	
	public void initView(){
        initTitleBar();
        titleText.setText("绑定手机号码");
        titleRight.setVisibility(View.GONE);
        passwordLayout = findViewById(R.id.lay_password);
        confirmLayout = findViewById(R.id.lay_confirm);
        phoneEdit = (EditText) findViewById(R.id.et_moblie);
        codeEdit = (EditText) findViewById(R.id.et_yanzheng);
        passwordEdit = (EditTextNoEmpty) findViewById(R.id.et_password);
        confirmEdit = (EditTextNoEmpty) findViewById(R.id.et_confirm);
        submitText = (TextView) findViewById(R.id.reg_submit_tv);
        sendCodeButton = (Button) findViewById(R.id.btn_yanzheng);
        submitText.setOnClickListener(clickListener);
        sendCodeButton.setOnClickListener(clickListener);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_bind_mobile);
		init();
	}
	
	@Override
	public void onDestroy() {
		// Cancelling here stops the scheduled task from running after the activity is gone. The
		// check covers the case where no code was ever requested.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

}
