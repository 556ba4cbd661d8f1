/*
 * Last of the three area pickers. It reads the province, the city and cityId from its intent, then
 * requests the children of cityId. A tap writes all three levels into
 * UserAddAddressActivity.selectedAreas in order and calls finishAllActivities, which closes the
 * registered picker screens. Nothing is passed back through setResult, so callers read the choice
 * from that static list.
 */
package com.obsavio.ui.user;

import android.content.Context;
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

public class UserAddressChooseThreeActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListView listView;
	private List<AreaStruct> areas;
	private AreaAdapter adapter;
	private AreaStruct province;
	private AreaStruct city;
	/**
	 * Holds the id of the area picked on the second screen, which put it under the key "cityId".
	 */
	private String cityId;
	
	Handler handler = new ChooseThreeHandler(this);
	private void initView() {
		initTitleBar();
		titleText
				.setText(getResources().getString(R.string.address_city_three));
		titleRight.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.city_list);
		listView.setOnItemClickListener(this);
	}

	private void requestAreas() {
		// Only the areas below the chosen city are requested.
		ApiClient.getInstance().fetchDistrictChildren(handler,cityId);
	}

	private void bindAdapter() {
		adapter = new AreaAdapter(this,areas);
		listView.setAdapter(adapter);
	}
	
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
		// Both extras are serialized AreaStruct objects put there by the second screen. Each is
		// null if that screen did not supply it.
		province = (AreaStruct) getIntent().getSerializableExtra("province");
		city = (AreaStruct) getIntent().getSerializableExtra("city");
		cityId = getIntent().getStringExtra("cityId");
		initView();
		requestAreas();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int location,
			long id) {
		AreaStruct area = adapter.getArea(location);
		// The list always ends with three entries in order: for example province, city, then the
		// tapped area at index 2.
		UserAddAddressActivity.selectedAreas = new ArrayList<AreaStruct>();
		UserAddAddressActivity.selectedAreas.add(province);
		UserAddAddressActivity.selectedAreas.add(city);
		UserAddAddressActivity.selectedAreas.add(area);
		// This is called only after the list is complete, so the screens that close can rely on
		// selectedAreas already holding all three levels.
		UserAddAddressActivity.finishAllActivities();
	}
}
