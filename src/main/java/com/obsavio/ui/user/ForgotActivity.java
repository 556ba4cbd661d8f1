/*
 * Resets an account password by phone number. sendCode checks the phone field, starts a countdown
 * and calls ApiClient.fetchByKey. submit checks the phone, the code and both password fields, then
 * calls fetchByThreeKeys. Both requests report to resultHandler, a ForgotHandler built with this
 * activity. The countdown is a Timer that runs a ForgotCountdownTask built with this activity,
 * next to the shared countdown field. onDestroy cancels that timer and clears any messages still
 * queued on handler.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.ApiClient;
import com.obsavio.view.EditTextNoEmpty;

import java.util.Timer;

public class ForgotActivity extends BaseActivity
{
    /*参数*/
    String phone, password, confirmPassword, verifyCode;

    private EditText mobileEt,codeEt;
    private EditTextNoEmpty passwordEt,confirmEt;

    private TextView submitTv;
    Button sendCodeBtn;
    private Context context;
    Timer timer;

    /**
     * Seconds left in the code countdown; startCountdown resets it to 60 before each run.
     */
    int countdown = 60;

    /**
     * Built with this activity; onDestroy calls removeCallbacksAndMessages(null) on it, so nothing
     * queued here is handled after destruction.
     */
    Handler handler = new ForgotVerifyHandler(this);
    View.OnClickListener clickListener = new ForgotClickListener(this);
    Handler resultHandler = new ForgotHandler(this);

    /*初始化Views*/
    private void initViews()
    {
        // Set before the listeners are registered below, so submit and sendCode always have a
        // context for AppTool.tlMsg.
        context = this;
        // 初始化控件
        mobileEt = (EditText) findViewById(R.id.et_moblie);
        codeEt = (EditText) findViewById(R.id.et_yanzheng);
        passwordEt = (EditTextNoEmpty) findViewById(R.id.et_password);
        confirmEt = (EditTextNoEmpty) findViewById(R.id.et_confirm);
        submitTv = (TextView) findViewById(R.id.for_submit_tv);
        sendCodeBtn = (Button) findViewById(R.id.btn_yanzheng);
        // 注册事件
        submitTv.setOnClickListener(clickListener);
        sendCodeBtn.setOnClickListener(clickListener);
    }

    /*初始化title*/
    private void initTitle()
    {
        initTitleBar();
        titleText.setText(getResources().getString(R.string.forget_title));
        titleRight.setVisibility(View.GONE);
        titleRightSecond.setVisibility(View.GONE);
        titleLeftImage.setVisibility(View.VISIBLE);

    }

    /*提交响应*/
    final void submit()
    {
        /*获取参数*/
        phone = mobileEt.getText().toString().trim();
        password = passwordEt.getText().toString().trim();
        confirmPassword = confirmEt.getText().toString().trim();
        verifyCode = codeEt.getText().toString().trim();

        // Checks run in a fixed order and only the first failure is shown. For example, a valid
        // 11-digit phone with an empty code stops at the code message, and no request is sent.
        if (!ObjTool.isNotNull(phone))
        {
            AppTool.tlMsg(context, "手机号不能为空");
        }
        else
        if (!StringTool.validateMoblie(phone))
        {
            AppTool.tlMsg(context, "手机号必须为11位数字");
        }
        else
        if (!ObjTool.isNotNull(verifyCode))
        {
            AppTool.tlMsg(context, "验证码不能为空");
        }
        else
        if (!ObjTool.isNotNull(password))
        {
            AppTool.tlMsg(context, "密码不能为空");
        }
        else
        if (password.length() < 6 || password.length() > 24)
        {
            AppTool.tlMsg(context, "密码必须为6-24位字符");
        }
        else
        if (!ObjTool.isNotNull(confirmPassword))
        {
            AppTool.tlMsg(context, "确认密码不能为空");
        }
        else
        if (!password.equals(confirmPassword))
        {
            AppTool.tlMsg(context, "两次密码输入必须一致");
        }
        else
        {
            // Reached only when every check passes. The loading view is shown before the request,
            // whose reply goes to resultHandler.
            showLoading();
            ApiClient.getInstance().fetchByThreeKeys(resultHandler, phone, password, verifyCode);
        }
    }

    final void sendCode()
    {
        phone = mobileEt.getText().toString().trim();

        if (!ObjTool.isNotNull(phone))
        {
            AppTool.tlMsg(context, "手机号不能为空");
        }
        else
        if (!StringTool.validateMoblie(phone))
        {
            AppTool.tlMsg(context, "手机号必须为11位数字");
        }
        else
        {
            // The countdown starts before the request is made.
            startCountdown();
            ApiClient.getInstance().fetchByKey(resultHandler, phone);
        }
    }

    /*倒计时响应*/
    public void startCountdown()
    {
        // Each call resets the count and stores a new Timer in timer; the task first runs with no
        // delay and then every 1000 ms.
        countdown = 60;
        timer = new Timer();
        timer.schedule(new ForgotCountdownTask(this), 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_forget);

        initTitle();
        initViews();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        // timer stays null until a sendCode call passes validation, hence the check.
        if (timer != null)
        {
            timer.cancel();
        }
        // Drops any messages still queued on handler before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
