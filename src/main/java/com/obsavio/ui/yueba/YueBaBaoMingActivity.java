/*
 * Sign-up form for one activity. The activity id comes from the launching intent, the title-bar
 * right button calls submit, and submit checks the three fields before starting the sign-up task,
 * whose result goes to YueBaSignUpCallback.
 */
package com.obsavio.ui.yueba;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.YueBaCanYuTask;
import com.obsavio.utils.CheckUtil;

public class YueBaBaoMingActivity extends BaseActivity {

    EditText joinCountEdit;
    EditText contactEdit;
    EditText mobileEdit;

	String activityId;

	private void initViews() {
		initTitleBar();
		titleText.setText("");
		titleRight.setText(getResources().getString(R.string.yueba_baoming));
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setOnClickListener(new YueBaSignUpClickListener(this));

        joinCountEdit = (EditText) findViewById(R.id.et_canjia);
        contactEdit = (EditText) findViewById(R.id.et_lianxi);
        mobileEdit = (EditText) findViewById(R.id.et_mobile);
	}

    private String joinCount;
    private String contactName;
    private String mobile;
	
	final void submit() {
		joinCount = joinCountEdit.getText().toString().trim();
        contactName = contactEdit.getText().toString().trim();
        mobile = mobileEdit.getText().toString().trim();
		// The checks run in order and only the first failing one shows its message; the phone
		// format is tested only once the phone field has passed the basic check.
		if(!CheckUtil.isValidString(joinCount)) 
            showShortText("请输入参加人数");
        else if (!CheckUtil.isValidString(contactName))
            showShortText("请输入联系人");
        else if (!CheckUtil.isValidString(mobile))
            showShortText("请输入联系电话");
        else if (!StringTool.validateMoblie(mobile))
            showShortText("请输入正确的联系电话");
		else {
            showLoading();
            // Reached only when every check passes; the task receives the id, contact name, phone
            // and count in that order.
            new YueBaCanYuTask(new YueBaSignUpCallback(this)).execute(activityId, contactName, mobile, joinCount);
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yueba_baoming);
		
		activityId = getIntent().getStringExtra("id");
        initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
