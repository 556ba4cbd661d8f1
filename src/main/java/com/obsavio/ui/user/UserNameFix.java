/*
 * Lets the logged-in user edit the nickname. onCreate loads the user from AppConfig and fills the
 * field only when a user exists. A NameFixClickListener on the submit view starts the change, and
 * NameFixHandler passes the reply to handleResult. On success, newNickname is written into the
 * stored user and the page closes.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.view.EditTextNoEmpty;

/**
 * 修改昵称
 * 
 */
public class UserNameFix extends BaseActivity {
	EditTextNoEmpty nameEdit;
	private TextView submitView;
	private UserInfo currentUser;
	protected String newNickname;

	Handler resultHandler = new NameFixHandler(this);

	/**
	 * Needs a non-null currentUser, which onCreate checks first. A null nickname shows as an empty
	 * field.
	 */
	private void initViews() {
		nameEdit = (EditTextNoEmpty) this
				.findViewById(R.id.et_username);
		submitView = (TextView) this.findViewById(R.id.tv_submit);
		nameEdit.setText(currentUser.getNickname() == null ? ""
				: currentUser.getNickname());
		submitView
				.setOnClickListener(new NameFixClickListener(
						this));
	}

	/**
	 * Reads the status from arg1. -1 or -3 is a network error and 20004 a login elsewhere. For 0,
	 * the reply's state decides whether it succeeded. Any other code shows the server message when
	 * there is one, and a generic failure otherwise.
	 */
	protected void handleResult(Message msg) {
		switch (msg.arg1) {
		case -1:
		case -3:
			showToastRes(R.string.tip_network_exception);
			break;
		case 20004:
			CustomApplication.showLoggedInElsewhereDialog(
					(Context) this);
			break;
		case 0: {
			SingleResult<String> nickname = (SingleResult<String>) msg.obj;
			if (nickname != null && nickname.getState()) {
				showLongToast("" + nickname.getMessage());
				// The user is re-read from AppConfig instead of reusing the field, then saved back
				// with only the nickname changed.
				UserInfo currentUser = AppConfig.getUserInfo();
				currentUser.setNickname(newNickname);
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
		this.setContentView(R.layout.user_name_fix);
		this.initTitleBar();
		this.titleText.setText("修改昵称");
		this.titleRight.setVisibility(View.GONE);

		currentUser = AppConfig.getUserInfo();

		// Without a logged-in user the title is still set, but the field is left empty and submit
		// has no listener.
		if (currentUser != null) {
			this.initViews();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
