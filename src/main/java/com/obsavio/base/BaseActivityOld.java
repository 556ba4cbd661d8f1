/*
 * Older activity base that registers with the application on create and unregisters on destroy. It
 * reports page time to the analytics tool around pause and resume, and offers a shared loading
 * dialog. Header views are looked up by initViews, and bindHeadLeftClick attaches the back handler
 * to them. Back presses go through closeActivity, so subclasses can change how the screen closes.
 */
package com.obsavio.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.cdtv.protollib.util.MATool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.model.ItemViewHolder;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.LoadingDialog;

/**
 * Older base using headLeft/headTitle/headRight ids. headViews holds each header view under its
 * id's name and under leftView, titleView/titleText and rightView.
 */
public abstract class BaseActivityOld extends Activity {

	public Context context = this;

	public LoadingDialog loadingDialog;

	public String pageName = "";
	protected String className=getClass().getName();
	/**
	 * Starts empty, so a pause reported before any resume sends an empty start time.
	 */
	private String resumeTime = "";


	public void showLoading() {
		// Both dialog helpers share this field, so whichever of them runs first decides how the
		// dialog is built.
		if (null == loadingDialog)
			loadingDialog = LoadingDialog.createDialog(this);
		
		loadingDialog.setMessage("数据加载中,请稍后...");
		loadingDialog.setCancelable(true);
		loadingDialog.show();
	}

	protected void onError2(Exception ex,Context context) {
	}

	protected void showProgressDialog(String msg) {
		
		if (null == loadingDialog)
			loadingDialog = new LoadingDialog(context);
		
		loadingDialog.setMessage(msg);
		loadingDialog.setCancelable(true);
		loadingDialog.show();
	}

	public void dismissLoading() {
		// Dismisses only a dialog that is currently showing.
		if (null != loadingDialog && loadingDialog.isShowing())
			loadingDialog.dismiss();
	}

	public ItemViewHolder headViews;

	public void initHeadViews() {
		headViews = new ItemViewHolder();
		headViews.leftView = headViews.headLeft = (TextView) findViewById(R.id.headLeft);
		headViews.titleView = headViews.titleText = headViews.headTitle = (TextView) findViewById(R.id.headTitle);
		headViews.rightView = headViews.headRight = (TextView) findViewById(R.id.headRight);
		headViews.statusView = (TextView) findViewById(R.id.headRight2);
		headViews.rootView = findViewById(R.id.headRl);

	}

	protected void initViews() {
		initHeadViews();

	}

	protected void bindHeadLeftClick() {
		// Needs initHeadViews or initViews to have run first; otherwise headViews is null and this
		// throws.
		headViews.headLeft.setOnClickListener(new OldActivityClickListener(this));
	}



	public void closeActivity() {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Routing back through closeActivity means one override changes both the back key and
		// explicit closing.
		closeActivity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CustomApplication.getInstance().addActivity(this);


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CustomApplication.getInstance().unregisterActivity(BaseActivityOld.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MATool.onPauseCdtv(context, pageName, resumeTime, UserHelper.getUserId());
	}

	@Override
	protected void onResume() {
		super.onResume();
		MATool.onResumeCdtv(this);
		long time = ServerTimePrefs.getServerTime();
		// Recorded after the analytics resume call and passed back in onPause.
		resumeTime = StringTool.toUnixTime(time + "");// 页面开始时间
	}

	@Override
	protected void onStop() {
		super.onStop();
		MATool.onStopCdtv(context);
	}

}
