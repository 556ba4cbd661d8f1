/*
 * Lets the logged-in user edit the branch (party) name. onCreate reads the user from AppConfig and
 * binds the field and the ZhibuNameFixClickListener only when one exists. Replies reach
 * handleResult through ZhibuNameFixHandler. On success, newPartyName is stored on the saved user
 * and the page finishes.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

/**
 * 修改支部名称
 * 
 */
public class UserZhibuNameFix extends BaseActivity {
	EditText nameEdit;
	private TextView submitView;
	private UserInfo currentUser;
	protected String newPartyName;

	Handler resultHandler = new ZhibuNameFixHandler(this);

	/**
	 * Relies on currentUser being non-null, which onCreate checks. A null party name is shown as
	 * an empty string.
	 */
	private void initViews() {
		nameEdit = (EditText) this.findViewById(R.id.et_username);
		submitView = (TextView) this.findViewById(R.id.tv_submit);
		nameEdit.setText(currentUser.getParty_name() == null ? "" : currentUser
				.getParty_name());
		submitView.setOnClickListener(new ZhibuNameFixClickListener(this));
	}

	/**
	 * Reads the status from arg1. -1 or -3 is a network failure and 20004 means logged in
	 * elsewhere. For 0, the reply's state decides success. Other codes show the server message, or
	 * a generic failure toast when there is none.
	 */
	protected void handleResult(Message msg) {
		switch (msg.arg1) {
		case -1:
		case -3:
			showToastRes(R.string.tip_network_exception);
			break;
		case 20004:
			CustomApplication.showLoggedInElsewhereDialog((Context) this);
			break;
		case 0: {
			SingleResult<String> nickname = (SingleResult<String>) msg.obj;
			if (nickname != null && nickname.getState()) {
				showLongToast("" + nickname.getMessage());
				// The user is fetched again from AppConfig and saved with only the party name
				// replaced.
				UserInfo currentUser = AppConfig.getUserInfo();
				currentUser.setParty_name(newPartyName);
				AppConfig.saveUser(currentUser);
				this.finish();
			} else {
				showLongToast("未获取到数据数据为空！");
			}
			break;
		}
		default: {
			SingleResult<String> errData = (SingleResult<String>) msg.obj;
			if (errData != null && errData.getMessage() != null)
				showLongToast("" + errData.getMessage());
			else
				showLongToast("操作失败");
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.user_zhibuname_fix);
		// The user is read before the title is set up, but views are bound only when a user
		// exists.
		currentUser = AppConfig.getUserInfo();
		this.initTitleBar();
		this.titleText.setText("修改支部名称");
		this.titleRight.setVisibility(View.GONE);
		if (currentUser != null) {
			this.initViews();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
