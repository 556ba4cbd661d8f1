/*
 * Second of the three area pickers. It receives the chosen top-level area as "province" and its id
 * as "cityId", then lists that area's children from the server. A tap stores province and the
 * tapped area in UserAddAddressActivity.selectedAreas. It then opens the third screen with the
 * tapped area's id, the province and the tapped area. The screen registers itself with
 * UserAddAddressActivity so the last step can close it.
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

public class UserAddressChooseTwoActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListView listView;
	private List<AreaStruct> areas;
	private AreaAdapter adapter;
	private AreaStruct province;
	/**
	 * Despite its name, this holds the id of the area picked on the first screen, sent under the
	 * key "cityId".
	 */
	private String cityId;
	
	Handler handler = new AddressChooseHandler(this);
	private void initView() {
		initTitleBar();
		titleText
				.setText(getResources().getString(R.string.address_city_two));
		titleRight.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.city_list);
		listView.setOnItemClickListener(this);
	}

	private void requestAreas() {
		// This asks for the children of the first-level choice.
		ApiClient.getInstance().fetchDistrictChildren(handler,cityId);
	}

	private void bindAdapter() {
		adapter = new AreaAdapter(this,areas);
		listView.setAdapter(adapter);
	}

	/**
	 * Status handling matches the other pickers: 0 binds the list, -1 and -3 show the network
	 * toast, and 20004 opens the logged-in-elsewhere dialog.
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
		UserAddAddressActivity.registerActivity(this);
		// This extra is carried forward unchanged so the third screen can rebuild the full
		// selection.
		province = (AreaStruct)getIntent().getSerializableExtra("province");
		cityId=getIntent().getStringExtra("cityId");
		initView();
		requestAreas();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AreaStruct area = adapter.getArea(position);
		// The list is rebuilt with two entries here. The third screen overwrites it again with all
		// three.
		UserAddAddressActivity.selectedAreas = new ArrayList<AreaStruct>();
		UserAddAddressActivity.selectedAreas.add(province);
		UserAddAddressActivity.selectedAreas.add(area);
		Intent intent = new Intent(this, UserAddressChooseThreeActivity.class);
		// The tapped area's id goes out under the same key "cityId" and becomes the parent id for
		// the next level's request.
		intent.putExtra("cityId", area.getId());
		intent.putExtra("province", province);
		intent.putExtra("city", area);
		startActivity(intent);
	}

}
