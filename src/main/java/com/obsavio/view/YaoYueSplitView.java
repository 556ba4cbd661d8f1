/*
 * Builds a filter bar of three drop-down choices, status, type and order, each opened as a
 * YaoyuePopup below groupLayout. bindCallback fills the status and order choices from string
 * arrays, wires their select and dismiss listeners to the given SplitSelectCallback, and starts
 * YueBaActivityTypeTask, whose result goes to YaoYueTypeLoadCallback. onClick keeps at most one
 * popup open: it closes the other two, then toggles the tapped one and restyles its label. The
 * selection fields and the type views are package-private, so the listener and callback classes,
 * which receive this view, can reach them.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.http.YueBaActivityTypeTask;
import com.obsavio.model.YaoYueTypeStruct;
import com.obsavio.view.popup.YaoyuePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YaoYueSplitView extends BaseFrameLayout implements View.OnClickListener {
	List<String> statusList;
	List<YaoYueTypeStruct> typeList;
	List<String> orderList;

	private View statusLayout;
	TextView statusText;
	private View orderLayout;
	TextView orderText;
	private LinearLayout groupLayout;
	View typeLayout;
	TextView typeText;

	YaoyuePopup statusPopup;
	YaoyuePopup orderPopup;
	YaoyuePopup typePopup;

	/**
	 * Default selection ids, returned by initAnimations, getOrderId and getTypeId until something
	 * else assigns them.
	 */
	String statusId = "0";
	String orderId = "0";
	String typeId = "1";

	SplitSelectCallback callback;

	public YaoYueSplitView(Context context) {
		super(context);
	}

	public YaoYueSplitView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public YaoYueSplitView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initView(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.yaoyue_choose_layout,
				this);
		findViews();
	}

	private void findViews() {
		groupLayout = (LinearLayout) findViewById(R.id.rgroup);
		statusLayout = findViewById(R.id.layout0);
		statusText = (TextView) findViewById(R.id.btn0);
		typeLayout = findViewById(R.id.layout1);
		typeText = (TextView) findViewById(R.id.btn1);
		// 排序按钮
		orderLayout = findViewById(R.id.layout2);
		orderText = (TextView) findViewById(R.id.btn2);
		// All three choices start hidden; bindCallback reveals status and order, and type stays
		// GONE here.
		statusLayout.setVisibility(GONE);
		typeLayout.setVisibility(GONE);
		orderLayout.setVisibility(GONE);
	}

	/**
	 * Returns the current status id, "0" by default.
	 */
	public String initAnimations() {
		return statusId;

	}

	/**
	 * Needs findViews to have run, which only the two-argument constructor triggers, because it
	 * uses statusLayout and context. Each label starts with entry 0 of its array, so both arrays
	 * must be non-empty.
	 */
	public void bindCallback(SplitSelectCallback callback) {
		this.callback = callback;
		// typeList starts empty, and nothing in this class adds to it.
		typeList = new ArrayList<YaoYueTypeStruct>();
		statusList = Arrays.asList(context.getResources().getStringArray(
				R.array.yueba_split_status));
		statusLayout.setOnClickListener(this);
		statusLayout.setVisibility(VISIBLE);
		statusText.setText(statusList.get(0));
		statusPopup = new YaoyuePopup(context, statusList,
				new YaoYueTimeSelectListener(this, callback));
		statusPopup
				.setOnDismissListener(new YaoYueTimeDismissListener(this));

		orderList = Arrays.asList(context.getResources().getStringArray(
				R.array.yueba_split_Order));
		orderLayout.setOnClickListener(this);
		orderLayout.setVisibility(VISIBLE);
		orderText.setText(orderList.get(0));
		orderPopup = new YaoyuePopup(context, orderList,
				new YaoYueGenderSelectListener(this, callback));
		orderPopup
				.setOnDismissListener(new YaoYueGenderDismissListener(this));

		// Types load asynchronously; the result goes to YaoYueTypeLoadCallback with this view.
		new YueBaActivityTypeTask(new YaoYueTypeLoadCallback(this, callback))
				.execute();
	}

	public String getOrderId() {
		return orderId;
	}

	public String getTypeId() {
		return typeId;
	}

	@Override
	public void onClick(View v) {
		// Each case first dismisses the other popups, then toggles its own. An open popup is
		// dismissed and its label turns black and disabled. A closed popup drops down under
		// groupLayout, and its label takes the highlight colour and is enabled.
		switch (v.getId()) {
		case R.id.layout0:
			// bindCallback never creates typePopup, so it is null-checked here and in the order
			// case.
			if (typePopup != null && typePopup.isShowing()) {
				typePopup.dismiss();
			}
			if (orderPopup.isShowing()) {
				orderPopup.dismiss();
			}
			if (statusPopup.isShowing()) {
				statusPopup.dismiss();
				statusText.setTextColor(context.getResources().getColor(
						R.color.black));
				statusText.setEnabled(false);
			} else {
				statusPopup.showAsDropDown(groupLayout);
				statusText.setTextColor(context.getResources().getColor(
						R.color.yueba_main_choose));
				statusText.setEnabled(true);
			}
			break;
		// typeLayout gets no click listener in this class, so this case runs only after other code
		// registers one, and typePopup must exist by then.
		case R.id.layout1:
			if (statusPopup.isShowing()) {
				statusPopup.dismiss();
			}
			if (orderPopup.isShowing()) {
				orderPopup.dismiss();
			}
			if (typePopup.isShowing()) {
				typePopup.dismiss();
				typeText.setTextColor(context.getResources().getColor(
						R.color.black));
				typeText.setEnabled(false);
			} else {
				typePopup.showAsDropDown(groupLayout);
				typeText.setTextColor(context.getResources().getColor(
						R.color.yueba_main_choose));
				typeText.setEnabled(true);
			}
			break;
		case R.id.layout2:
			if (statusPopup.isShowing()) {
				statusPopup.dismiss();
			}
			if (typePopup != null && typePopup.isShowing()) {
				typePopup.dismiss();
			}
			if (orderPopup.isShowing()) {
				orderPopup.dismiss();
				orderText.setTextColor(context.getResources().getColor(
						R.color.black));
				orderText.setEnabled(false);
			} else {
				orderPopup.showAsDropDown(groupLayout);
				orderText.setTextColor(context.getResources().getColor(
						R.color.yueba_main_choose));
				orderText.setEnabled(true);
			}
			break;

		default:
			break;
		}
	}

}
