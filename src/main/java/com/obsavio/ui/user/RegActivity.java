/*
 * Registers a new account with a phone number, password, confirmation and SMS code. sendCode
 * validates the phone, starts a countdown on a Timer and calls fetchWithThreeKeys with 'reg' and
 * 'NO'. submit validates every field and the terms checkbox, then calls register with 'no'. Both
 * requests report to resultHandler, a RegHandler built with this activity. handleRegMessage turns
 * the reply status in arg1 into toasts, click logs and finishing. The alive flag, cleared in
 * onDestroy, stops showProtocolPopup from showing anything after destruction.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.ApiClient;
import com.obsavio.model.template.SingleResult;
import com.obsavio.view.EditTextNoEmpty;
import com.obsavio.view.popup.OneButtonPopup;

import java.util.Timer;

/**
 * 注册页面
 */
public class RegActivity extends BaseActivity
{
    /**
     * Set in initFields and used as the context for every validation message and log; it is null
     * until onCreate has run initFields.
     */
    RegActivity self;

    TextView lawTv, submitTv, alreadyTv;

    /*参数*/
    String phone, password, confirmPassword, verifyCode;

    private EditText mobileEt, codeEt;
    private EditTextNoEmpty passwordEt, confirmEt;

    Button sendCodeBtn;
    private CheckBox agreeCheck;
    Timer timer;

    String emptyText = "";

    /**
     * Set to false in onDestroy, before the super call.
     */
    private boolean alive = true;

    private OneButtonPopup protocolPopup = null;

    /**
     * Reset to 60 by startCountdown before each run.
     */
    int countdown = 60;

    private OnClickInfo clickInfo = new OnClickInfo();

    /*响应&监听*/
    Handler handler = new CodeButtonHandler(this);
    View.OnClickListener clickListener = new RegClickListener(this);
    Handler resultHandler = new RegHandler(this);

    /*提交响应*/
    final void submit()
    {
        /*获取参数*/
        phone = mobileEt.getText().toString().trim();
        password = passwordEt.getText().toString().trim();
        confirmPassword = confirmEt.getText().toString().trim();
        verifyCode = codeEt.getText().toString().trim();

        // The order differs from the reset screen: the password checks come before the code, and
        // the terms checkbox is checked last. Only the first failure is shown.
        if (!ObjTool.isNotNull(phone))
        {
            AppTool.tlMsg(self, "手机号不能为空");
        }
        else
        if (!StringTool.validateMoblie(phone))
        {
            AppTool.tlMsg(self, "手机号码必须为11位数字");
        }
        else
        if (!ObjTool.isNotNull(password))
        {
            AppTool.tlMsg(self, "请输入密码");
        }
        else
        if (password.length() < 6 || password.length() > 24)
        {
            AppTool.tlMsg(self, "密码必须为6-24位字符");
        }
        else
        if (!ObjTool.isNotNull(confirmPassword))
        {
            AppTool.tlMsg(self, "确认密码不能为空");
        }
        else
        if (!password.equals(confirmPassword))
        {
            AppTool.tlMsg(self, "两次密码输入必须一致");
        }
        else
        if (!ObjTool.isNotNull(verifyCode))
        {
            AppTool.tlMsg(self, "请输入验证码");
        }
        else
        if (!agreeCheck.isChecked())
        {
            AppTool.tlMsg(self, "必须要同意服务条款才能注册加入我们");
        }
        else
        {
            showProgressDialog("数据提交中...");
            ApiClient.getInstance().register(resultHandler, phone, password, verifyCode, "no");
        }
    }

    /*发送验证码请求*/
    final void sendCode()
    {
        phone = mobileEt.getText().toString().trim();

        if (!ObjTool.isNotNull(phone))
        {
            AppTool.tlMsg(self, "手机号不能为空");
        }
        else
        if (!StringTool.validateMoblie(phone))
        {
            AppTool.tlMsg(self, "手机号码必须为11位数字");
        }
        else
        {
            // The countdown starts before the request; 'reg' and 'NO' are passed exactly as
            // written.
            startCountdown();
            ApiClient.getInstance().fetchWithThreeKeys(resultHandler, phone, "reg", "NO");
        }
    }

    /*处理注册响应数据*/
    protected void handleRegMessage(Message msg)
    {
        // 0 is success. -1 and -3 show a network error without logging. Any other value shows the
        // server message or a fallback and logs a failure label.
        switch (msg.arg1)
        {
            case 0:
                SingleResult user = (SingleResult) msg.obj;
                LogUtils.e("user===" + user);
                showLongToast("注册成功！");
                clickInfo.setLabel("注册失成功");
                MATool.getInstance().sendActionLog(self, "注册", "btn_click", JSONHelper.toJSON(clickInfo));
                // Success closes this screen without setting a result.
                finish();
                break;
            case -3:
            case -1:
                showLongToast("网络异常");
                break;
            default:
                SingleResult registResult = (SingleResult) msg.obj;
                if(registResult != null && registResult.getMessage() != null)
                {
                    showLongToast("" + registResult.getMessage());
                }else{
                    showLongToast("操作失败");
                }
                clickInfo.setLabel("注册失败");
                MATool.getInstance().sendActionLog(self, "注册", "btn_click", JSONHelper.toJSON(clickInfo));
                break;
        }
    }

    protected void showProtocolPopup(Spanned text, String btnLeft, String btnRight)
    {
        // alive is false after onDestroy, so a late call does nothing instead of showing a window
        // over a destroyed activity.
        if (alive)
        {
            protocolPopup.setTexts(text, btnLeft, btnRight);
            // Shown centred on the window and anchored to the view with id headerBar.
            protocolPopup.showAtLocation((View) findViewById(R.id.headerBar), Gravity.CENTER, 0, 0);
        }
    }
    
    /*发送验证码倒计时*/
    public void startCountdown()
    {
        countdown = 60;
        // Each call stores a new Timer in timer; the CountdownTask first runs with no delay and
        // then every 1000 ms.
        timer = new Timer();
        timer.schedule(new CountdownTask(this), 0, 1000);
    }

    void initFields()
    {
        // self must be set before any click can run submit or sendCode, because every message
        // there uses it.
        self = this;
        initViews();
    }

    public void initViews()
    {
        initTitleBar();
        titleText.setText(getResources().getString(R.string.reg_title));
        titleRight.setVisibility(View.GONE);

        // 初始化控件
        mobileEt = (EditText) findViewById(R.id.et_moblie);
        passwordEt = (EditTextNoEmpty) findViewById(R.id.et_password);
        confirmEt = (EditTextNoEmpty) findViewById(R.id.et_confirm);
        codeEt = (EditText) findViewById(R.id.et_yanzheng);
        submitTv = (TextView) findViewById(R.id.reg_submit_tv);
        sendCodeBtn = (Button) findViewById(R.id.btn_yanzheng);
        agreeCheck = (CheckBox) findViewById(R.id.check_law);
        lawTv = (TextView) findViewById(R.id.law_text);
        alreadyTv = (TextView) findViewById(R.id.reg_already_tv);

        // All four clickable views share clickListener, a RegClickListener built with this
        // activity.
        submitTv.setOnClickListener(clickListener);
        sendCodeBtn.setOnClickListener(clickListener);
        lawTv.setOnClickListener(clickListener);
        alreadyTv.setOnClickListener(clickListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_reg);
        // initFields runs after setContentView because initViews looks up views in that layout.
        initFields();
        pageName = "注册";
    }

    @Override
    public void onDestroy()
    {
        alive = false;
        // timer stays null until a code request passes validation.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

}
