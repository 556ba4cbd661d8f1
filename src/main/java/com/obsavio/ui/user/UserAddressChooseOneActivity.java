/*
 * First of three chained screens that pick an area level by level. It asks the server for the
 * children of parent id "0" and lists them. A tap stores the chosen area as the only entry of
 * UserAddAddressActivity.selectedAreas, then opens the second screen with that area's id and the
 * area itself. onCreate registers the screen with UserAddAddressActivity, whose
 * finishAllActivities is later called by the third screen.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obsavio.adapter.AreaAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.model.AreaStruct;
import com.obsavio.model.template.ListResultNew;

import java.util.ArrayList;
import java.util.List;

public class UserAddressChooseOneActivity extends BaseActivity implements AdapterView.OnItemClickListener{

	private ListView listView;
	private List<AreaStruct> areas;
	private AreaAdapter adapter;

	Handler handler = new ChooseOneHandler(this);
	private void initView() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.address_city_one));
		titleRight.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.city_list);
		listView.setOnItemClickListener(this);
	}

	/**
	 * "0" is passed as the parent id, so this screen lists the top level; the deeper screens pass
	 * the id of the area picked before them.
	 */
	private void requestAreas() {
		ApiClient.getInstance().fetchDistrictChildren(handler,"0");
	}

	private void bindAdapter() {
		adapter = new AreaAdapter(this,areas);
		listView.setAdapter(adapter);
	}

	/**
	 * Same status handling as the other pickers. In the default branch the toast is followed by a
	 * short text of msg.obj when it is non-null.
	 */
	protected void handleResult(Message msg) {
		switch(msg.arg1){
		case 0:
			ListResultNew user=(ListResultNew)msg.obj;
			if(user!=null&&user.getData()!=null){
				areas = user.getData();
			}
			bindAdapter();
			break;
		case -1:
			showLongToast("网络异常");
			break;
		case -3:
			showLongToast("网络异常");
			break;
		case 20004:
			CustomApplication.showLoggedInElsewhereDialog((Context) this);
			break;
		default:
			ListResultNew obj=(ListResultNew)msg.obj;
			if (obj != null && obj.getMessage() != null) {
				showLongToast(obj.getMessage() + "");
			} else {
				showLongToast("操作失败");
			}
			// This can show a second message after the toast above, built from the object's
			// toString.
			if (msg.obj != null) {
				showShortText(msg.obj.toString());
			}
			break;
		}
	
	}

	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_list_layout);
		// Registration comes before any navigation so this screen can be closed together with the
		// others once the last level is picked.
		UserAddAddressActivity.registerActivity(this);
		initView();
		requestAreas();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position maps straight into the adapter, so this depends on the adapter built from
		// the latest response.
		AreaStruct area = adapter.getArea(position);
		// A fresh list is made so a selection left over from an earlier pass through the pickers
		// is dropped.
		UserAddAddressActivity.selectedAreas = new ArrayList<AreaStruct>();
		UserAddAddressActivity.selectedAreas.add(area);
		Intent intent = new Intent(this, UserAddressChooseTwoActivity.class);
		intent.putExtra("cityId", area.getId());
		intent.putExtra("province", area);
		startActivity(intent);		
	}

}
