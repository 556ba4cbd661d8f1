/*
 * Base fragment activity that listens for a "finish" broadcast from onCreate to onDestroy. It
 * offers navigation helpers, a loading dialog shared by two show methods, toast helpers and a
 * title bar whose back view gets a click listener. initTitleViews must be called after
 * setContentView.
 */
package com.obsavio.base;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.app.R;
import com.obsavio.view.LoadingDialog;
import com.obsavio.view.ToastUtil;

public class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {
    public TextView titleLeftImage;// 返回键
    public TextView titleRight;// 搜索
    public TextView rightSecond;
    public TextView titleText;// 标题
    /**
     * Registered for the "finish" action in onCreate and unregistered in onDestroy, so it is
     * active exactly over that span.
     */
    public BroadcastReceiver finishReceiver = new FragmentFinishReceiver(this);

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(finishReceiver, filter);
    }

	public void showLoading() {
		if(null==loadingDialog)
			loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("数据加载中..");
		loadingDialog.show();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
    
    public void openActivity(Class<?> clz) {
        // The one-argument form always finishes the current screen.
        openActivity(clz, true);
    }
    
    /**
     * 跳转界面
     * @param clz
     * @param finish 是否关闭当前界面
     */
    public void openActivityWithBundle(Class<?> clz, Bundle bundle, boolean finish) {
        Intent i = new Intent(BaseFragmentActivity.this, clz);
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
	public void onClick(View v) {
	}

	/**
	 * Shared by showLoading and showProgressDialog: built on first use, then only its message
	 * changes.
	 */
	private LoadingDialog loadingDialog;

	public void showProgressDialog(String msg) {
		if(null==loadingDialog)
			loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage(msg);
		loadingDialog.show();
		
		loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
				// Pressing back while this dialog shows finishes the whole activity. Returning
				// false still lets the dialog handle the key itself.
				if(keyCode == KeyEvent.KEYCODE_BACK)
					finish();
				return false;
			}
		});
    }
	
	 @Override
	 protected void onDestroy() {
	        super.onDestroy();
	        // Pairs with the registration in onCreate; leaving the receiver registered would leak
	        // it past this activity's life.
	        unregisterReceiver(finishReceiver);
	    }
	 
	 /**
     * 隐藏加载进度条
     */
    public void dismissLoading() {
    	if(null!=loadingDialog)
    		loadingDialog.dismiss();
    }
	
	public void showToast(String msg){
		// Unlike BaseActivity, toasts here are tied to the activity context.
		ToastUtil.showToast(BaseFragmentActivity.this,msg, Toast.LENGTH_SHORT);
	}
	   
	   public void initTitleViews() {
	        titleLeftImage = (TextView) findViewById(R.id.title_left_img);
	        titleText = (TextView) findViewById(R.id.title_tv);
	        // The title starts as the app name until a subclass sets its own text.
	        titleText.setText(getResources().getString(R.string.app_name));
	        titleRight = (TextView) findViewById(R.id.tv_title_right);
	        rightSecond = (TextView) findViewById(R.id.tv_title_right0);
	        // Fails if the layout lacks the back view, because the lookup above would return null.
	        titleLeftImage.setOnClickListener(new FragmentFinishClickListener(this));
	    }
	
    public void showLongToast(String msg) {
    	ToastUtil.showToast(BaseFragmentActivity.this,msg, Toast.LENGTH_LONG);
    }

	@Override
	public void finish() {
		super.finish();
	}
	
}
