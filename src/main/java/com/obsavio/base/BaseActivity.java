/*
 * Base activity that hides the window title, registers each instance with the application-wide
 * list and applies the saved language before subclasses build their UI. It also reports page time
 * to the analytics tool and push service around pause and resume. Title-bar lookup, navigation, a
 * shared loading dialog and toast helpers are offered to subclasses. Subclasses call initTitleBar
 * only after setContentView.
 */
package com.obsavio.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.cdtv.protollib.util.MATool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.utils.PrefUtil;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.LoadingDialog;
import com.obsavio.view.ToastUtil;

import java.util.Locale;

public class BaseActivity extends Activity implements View.OnClickListener {
    public TextView titleLeftImage;// 返回键
    public TextView titleRightSecond;

    public TextView titleRight;// 搜索
    public TextView titleText;// 标题
    public View titleLayout;
    /**
     * Set in onResume and sent with the onPause report, so each report carries the start time of
     * the same visit.
     */
    private String resumeTime;
    /**
     * Sent with every pause report; subclasses set it to name the page, otherwise it stays empty.
     */
    public String pageName = "";
    /**
     * Created with this activity but not registered anywhere in this class.
     */
    public BroadcastReceiver closeReceiver = new FinishReceiver(this);

    /**
     * 用来解析标题栏控件
     */
    public void initTitleBar() {
        titleLeftImage = (TextView) findViewById(R.id.title_left_img);
        titleRight = (TextView) findViewById(R.id.tv_title_right);
        titleRightSecond = (TextView) findViewById(R.id.tv_title_right0);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleLayout = findViewById(R.id.title_layout);
        // The layout must contain all these ids: findViewById returns null for a missing view, and
        // the listener calls would then throw.
        titleLeftImage.setOnClickListener(new FinishClickListener(this));
         titleRight.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any setContentView, which is why it sits in the base onCreate that
        // subclasses call first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomApplication.getInstance().addActivity(this);
        // PrefUtil is initialised here before its first read just below.
        PrefUtil.init(BaseActivity.this);
        // 获取用户设置的语言
        String language = PrefUtil.getString("language", "zh");
        // Applied before the subclass inflates its layout, so resources resolve in the chosen
        // language.
        setLanguage(language);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CustomApplication.getInstance().unregisterActivity(this);
    }

    /**
     * 跳转界面
     * 
     * @param clz
     * @param finish 是否关闭当前界面
     */
    public void openActivityWithBundle(Class<?> clz, Bundle bundle, boolean finish) {
        Intent i = new Intent(BaseActivity.this, clz);
        // The target screen reads the bundle back from the extra keyed "bundle".
        i.putExtra("bundle", bundle);
        startActivity(i);
        if (finish)
            finish();
    }

    public void openActivity(Class<?> clz, boolean finish) {
        startActivity(new Intent(this, clz));
        if (finish)
            finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    private LoadingDialog loadingDialog;

    public void showProgressDialog(String msg) {
        // Created once on first use and reused, so later calls only change the message.
        if (loadingDialog == null)
            loadingDialog = LoadingDialog.createDialog(this);

        loadingDialog.setMessage(msg);
        loadingDialog.show();

        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
                // Returning false leaves every key, including back, to the dialog's default
                // handling.
                return false;
            }
        });
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports this page's name and start time together with the current user id.
        MATool.onPauseCdtv(this, pageName, resumeTime, UserHelper.getUserId());
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        long time = ServerTimePrefs.getServerTime();
        // The start time comes from the stored server time rather than the device clock.
        resumeTime = StringTool.toUnixTime(time + "");// 页面开始时间
        MATool.onResumeCdtv(this);
        JPushInterface.onResume(this);
    }

    protected void setLanguage(String language) {
        // 获取当前设置对象
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Both "en" and "bo" select English, and any other value falls back to Simplified Chinese.
        // For example, "bo" shows English text, but "bo" itself is saved and read back on the next
        // onCreate.
        if (language.equals("en")) {
            configuration.locale = Locale.ENGLISH;
        } else if (language.equals("bo")) {
            configuration.locale = Locale.ENGLISH;// 英文代替
        } else {
            // 默认中文
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
        }
        // Updates the shared Resources configuration, so the locale affects every later resource
        // lookup in the process.
        resources.updateConfiguration(configuration, metrics);
        // 保存语言设置
        PrefUtil.putString("language", language);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MATool.onStopCdtv(this);
    }

    public void showToastRes(int res) {
        // Toasts use the application context so they do not hold a reference to this activity.
        ToastUtil.showToast(CustomApplication.getInstance(),getResources().getString(res), Toast.LENGTH_SHORT);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(CustomApplication.getInstance(),msg, Toast.LENGTH_SHORT);
    }

    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog.createDialog(this);

        loadingDialog.setMessage("数据加载中..");
        loadingDialog.show();

    }

    public void showLongToast(String msg) {
        ToastUtil.showToast(CustomApplication.getInstance(),msg, Toast.LENGTH_LONG);
    }

    public void dismissLoading() {
        // Safe to call before any loading dialog exists; it then does nothing.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public void showLongText(String msg) {
        ToastUtil.showToast(CustomApplication.getInstance(), msg, Toast.LENGTH_LONG);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from, so nothing
        // happens.
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showShortText(String msg) {
        ToastUtil.showToast(CustomApplication.getInstance(), msg, Toast.LENGTH_SHORT);
    }
}
