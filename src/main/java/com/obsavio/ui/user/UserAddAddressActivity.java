/*
 * A form for adding a delivery address or editing an existing one, chosen by the "isEdit" intent
 * extra. onCreate reads the extra, prepares the static selectedAreas list and the title, and
 * initialize binds the views and click handling. submitAddress validates the fields, derives an
 * area id from selectedAreas and sends addAddress or editAddress through ApiClient with
 * requestHandler; handleSaveMessage and handleUpdateMessage close the screen on success. In edit
 * mode handleAreaMessage follows a province, city, district chain of lookups, counting down
 * pendingRequests, and fills selectedAreas once all three have arrived.
 */
package com.obsavio.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.model.AreaStruct;
import com.obsavio.model.UserAddress;
import com.obsavio.model.template.SingleResult;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 
 * 添加收货地址
 * 
 * </pre>
 */
public class UserAddAddressActivity extends BaseActivity {

	private UserAddress address;

	private AreaStruct province;
	private AreaStruct city;
	private AreaStruct district;

	private String pageTitle;
	/**
	 * Public and static, so the list outlives this instance; onCreate clears or recreates it,
	 * handleAreaMessage appends to it, and showSelectedArea and submitAddress read it.
	 */
	public static List<AreaStruct> selectedAreas;
	/**
	 * Activities added through registerActivity are all finished when this screen is destroyed,
	 * after which the list is cleared.
	 */
	private static List<Activity> activities = new ArrayList<Activity>();
	List<AreaStruct> areaList;

	public static void registerActivity(Activity activity) {
		activities.add(activity);
	}

	public static void finishAllActivities() {
		for (Activity activity : activities) {
			activity.finish();
		}
	}

	private void initialize() {
		bindViews();
		setupViews();
	}

	/**
	 * Joins the area names, each followed by a space, so province "A", city "B" and district "C"
	 * become "A B C "; does nothing when the list is null.
	 */
	private void showSelectedArea() {
		if (selectedAreas != null) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < selectedAreas.size(); i++) {
				sb.append(selectedAreas.get(i).getArea_name() + " ");
			}
			recipientAreaText.setText(sb.toString());
		}
	}

	final void showExitConfirm() {
		final AlertDialog.Builder exitDialog = new AlertDialog.Builder(
				UserAddAddressActivity.this);
		exitDialog.setTitle("温馨提示");
		// The message includes pageTitle, so it reads differently for adding and editing.
		exitDialog.setMessage("确定要退出" + pageTitle + "吗?");
		exitDialog.setPositiveButton("确定", new FinishDialogClickListener(this));
		exitDialog.setNegativeButton("取消", new NoopDialogClickListener(
				UserAddAddressActivity.this));
		exitDialog.show();
	}

	private EditText recipientNameInput = null;
	private EditText recipientPhoneInput = null;
	private EditText recipientPostalCodeInput = null;
	private TextView recipientAreaText = null;
	private EditText recipientAddressInput = null;
	private CheckBox isDefaultCheck = null;
	private TextView submitButton = null;
	boolean isEdit = false;

	final void submitAddress() {
		String name = recipientNameInput.getText().toString().trim();
		String addr = recipientAddressInput.getText().toString().trim();
		String phone = recipientPhoneInput.getText().toString().trim();
		String postcode = recipientPostalCodeInput.getText().toString().trim();

		// The default flag is sent as the string "1" when checked and "0" otherwise.
		String isDefaultString = "0";

		if (isDefaultCheck.isChecked()) {

			isDefaultString = "1";
		}
		// Checks run in order and stop at the first failure with a toast: name, phone present,
		// phone format, postcode, area, detailed address; the loading indicator appears only once
		// all of them pass.
		if (false == ObjTool.isNotNull(name)) {
			showShortText("收件人姓名不能为空");
			return;
		}

		if (false == ObjTool.isNotNull(phone)) {
			showShortText("手机号不能为空");
			return;
		}

		if (false == StringTool.validateMoblie(phone)) {
			showShortText("请输入正确的手机号");
			return;
		}

		// The postcode is optional, but if given must be exactly 6 characters: an empty field
		// passes, "10001" is rejected.
		if (ObjTool.isNotNull(postcode) && postcode.length() != 6) {
			showShortText("请输入正确的邮政编码,如不清楚请不填写");
			return;
		}

		if (!ObjTool.isNotNull(recipientAreaText.getText().toString().trim())) {
			showShortText("请选择地区");
			return;
		}
		if (false == ObjTool.isNotNull(recipientAddressInput.getText()
				.toString().trim())) {
			showShortText("详细地址不能为空");
			return;
		}
		showLoading();
		String areaId = "0";

		// only a full three-level selection yields a district id
		switch (selectedAreas.size()) {
		case 1:
			areaId = "0";
			selectedAreas.get(0).getId();
			break;
		case 2:
			areaId = "0";
			selectedAreas.get(1).getId();
			selectedAreas.get(0).getId();
			break;
		case 3:
			areaId = selectedAreas.get(2).getId();
			selectedAreas.get(1).getId();
			selectedAreas.get(0).getId();
			break;
		default:
			areaId = "0";
			break;
		}

		if (isEdit) {
			// When editing with fewer than three selected levels the address's stored area id is
			// sent instead; adding always sends the value from the switch. Example: two levels
			// selected means edit keeps address.getArea_id() while add sends "0".
			ApiClient.getInstance().editAddress(requestHandler,
					address.getId(),
					selectedAreas.size() == 3 ? areaId : address.getArea_id(), name, phone, addr, postcode,
					isDefaultString);
		} else {
			ApiClient.getInstance().addAddress(requestHandler, areaId, name,
					phone, addr, postcode, isDefaultString);
		}
	}

	/**
	 * Starts at 3, one per province, city and district lookup, and is decremented only on a
	 * successful reply that carries data.
	 */
	private int pendingRequests = 3;

	Handler requestHandler = new AddAddressHandler(
			UserAddAddressActivity.this);

	/**
	 * arg1 0 shows the server message and closes the form; -1 and -3 report a network error, 20004
	 * goes to CustomApplication.handleCentralError, anything else shows the server message or a
	 * generic failure.
	 */
	protected void handleSaveMessage(Message msg) {
		switch (msg.arg1) {
		case 0:

			SingleResult result = (SingleResult) msg.obj;

			showShortText(result.getMessage());
			finish();
			break;
		case -3:
		case -1:
			showLongToast("网络异常");
			break;
		case 20004:
			CustomApplication.handleCentralError(UserAddAddressActivity.this);
			break;
		default:
			result = (SingleResult) msg.obj;
			if (result != null && result.getMessage() != null) {
				showLongToast("" + result.getMessage());
			} else {
				showLongToast("操作失败");

			}
			break;
		}
	}

	protected void handleUpdateMessage(Message msg) {
		switch (msg.arg1) {
		case 0:

			SingleResult result = (SingleResult) msg.obj;
			showShortText(result.getMessage());
			finish();
			break;
		case -3:
		case -1:
			showLongToast("网络异常");
			break;
		case 20004:
			CustomApplication.handleCentralError(UserAddAddressActivity.this);
			break;
		default:
			result = (SingleResult) msg.obj;
			if (result != null && result.getMessage() != null) {
				showLongToast("" + result.getMessage());
			} else {
				showLongToast("操作失败");

			}
			break;
		}
	}

	protected void handleAreaMessage(Message msg) {
		switch (msg.arg1) {
		case 0:

			SingleResult result = (SingleResult) msg.obj;
			if (result != null && result.getData() != null) {
				AreaStruct areaStruct = (AreaStruct) result.getData();
				pendingRequests--;
				// Each reply is matched by id against the address being edited: the province reply
				// triggers the city lookup and the city reply triggers the district lookup, so the
				// three arrive one after another.
				if (areaStruct.getId().equals(address.getProvince_id())) {
					province = areaStruct;
					ApiClient.getInstance().fetchDistrictDetail(
							requestHandler, address.getCity_id());
				} else if (areaStruct.getId().equals(address.getCity_id())) {
					city = areaStruct;
					ApiClient.getInstance().fetchDistrictDetail(
							requestHandler, address.getArea_id());
				} else if (areaStruct.getId().equals(address.getArea_id())) {
					district = areaStruct;
				}

			}
			break;
		case -3:
		case -1:
			showLongToast("网络异常");
			break;
		case 20004:
			CustomApplication.handleCentralError(UserAddAddressActivity.this);
			break;
		default:
			result = (SingleResult) msg.obj;
			if (result != null && result.getMessage() != null) {
				showLongToast("" + result.getMessage());
			} else {
				showLongToast("操作失败");

			}
			break;
		}
		LogUtils.e("count: " + pendingRequests);
		// At zero the stored levels are appended in province, city, district order and the area
		// text is rebuilt; if a lookup fails the counter stays above zero and nothing is appended.
		if (pendingRequests == 0) {
			dismissLoading();

			selectedAreas.add(province);
			selectedAreas.add(city);
			selectedAreas.add(district);
			showSelectedArea();
		}

	}

	View.OnClickListener clickListener = new AddAddressClickListener(
			UserAddAddressActivity.this);

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning false on a back-key press without calling super keeps the default back
		// handling from running, so leaving goes through the confirmation dialog instead.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			showExitConfirm();
			return false;
		}
		return super.dispatchKeyEvent(event);
	}

	public void bindViews() {
		initTitleBar();
		recipientNameInput = (EditText) findViewById(R.id.recipient_name);
		recipientPhoneInput = (EditText) findViewById(R.id.recipient_phone);
		recipientPostalCodeInput = (EditText) findViewById(R.id.recipient_postal_code);
		recipientAreaText = (TextView) findViewById(R.id.recipient_area);
		recipientAddressInput = (EditText) findViewById(R.id.recipient_address);
		isDefaultCheck = (CheckBox) findViewById(R.id.is_default);
		submitButton = (TextView) findViewById(R.id.add_submit_tv);
	}

	public void setupViews() {

		titleText.setText(pageTitle);
		titleRight.setVisibility(View.GONE);

		recipientAreaText.setOnClickListener(clickListener);
		submitButton.setOnClickListener(clickListener);

		titleLeftImage.setOnClickListener(clickListener);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_add_address);
		isEdit = getIntent().getBooleanExtra("isEdit", false);
		if (isEdit) {
			LogUtils.e("is Edit");
			// Edit mode expects a serialized UserAddress under the "address" extra.
			address = (UserAddress) getIntent().getSerializableExtra("address");
			pageTitle = getResources().getString(R.string.address_title_edit);
			// An existing list is reused and cleared, so an earlier selection is not carried into
			// the edit.
			if (ObjTool.isNotNull(selectedAreas)) {

				selectedAreas.clear();
			} else {
				selectedAreas = new ArrayList<AreaStruct>();
			}

		} else {
			pageTitle = getResources().getString(R.string.address_add);
			// For a new address a fresh list replaces any earlier one.
			selectedAreas = new ArrayList<AreaStruct>();
		}

		initialize();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Finishing the registered activities here closes every screen added through
		// registerActivity together with this form.
		finishAllActivities();
		activities.clear();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// An empty selection in edit mode means no area has been chosen yet, so every field is
		// filled from the stored address; otherwise only the area text is rebuilt from
		// selectedAreas and the typed fields are left untouched.
		if (isEdit && selectedAreas.isEmpty()) {
			recipientNameInput.setText(address.getName());
			recipientPhoneInput.setText(address.getMobile());
			recipientPostalCodeInput.setText(address.getPostcode());
			recipientAreaText.setText(address.getAddress_base());
			recipientAddressInput.setText(address.getAddress());
			if (address.getIs_default()) {
				isDefaultCheck.setChecked(true);
			} else {
				isDefaultCheck.setChecked(false);
			}
		} else {
			showSelectedArea();
		}

	}

}
