/*
 * Shows the signed-in user's saved addresses in a list. Each time the screen resumes,
 * loadAddresses asks ApiClient for the list and passes it the handler field. Results come back as
 * a Message whose arg1 is a status code: handleListResult binds a new adapter on success, and
 * handleDeleteResult reloads the list after a delete. onCreate sets chooseMode from the launching
 * intent's extras before initView wires up the views.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsavio.adapter.UserAddressAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.model.UserAddress;
import com.obsavio.model.template.ListResultNew;

import java.util.ArrayList;
import java.util.List;

public class UserAddressActivity extends BaseActivity {
	
	UserAddressAdapter adapter;
	ListView listView;
	TextView submitButton;

	/**
	 * Starts as an empty list, so a first bind before any data arrives shows nothing. A successful
	 * fetch replaces the whole list with the server's list.
	 */
	List<UserAddress> addresses = new ArrayList<UserAddress>();
	boolean chooseMode = false;
	
	Handler handler = new AddressListHandler(this);
	
	private void initView() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.my_shdz));
		titleRight.setVisibility(View.GONE);
		
		listView= (ListView) findViewById(R.id.addr_list);
		submitButton = (TextView) findViewById(R.id.tijiao_add);
		submitButton.setOnClickListener(new OpenAddAddressClickListener(this));
	}
	
    /**
     * arg1 0 means msg.obj holds a ListResultNew. -1 and -3 both show the network-error toast, and
     * 20004 opens the logged-in-elsewhere dialog. Any other code shows the server's message, or a
     * generic failure text when there is none.
     */
    protected void handleListResult(Message msg) {
    	switch(msg.arg1){
		case 0:
			ListResultNew  user=(ListResultNew)msg.obj;
			// When the data is null the previous list is kept, but the adapter below is still
			// rebuilt with it.
			if(user!=null&&user.getData()!=null){
				addresses= user.getData();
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
			break;
		}
	}
    
    /**
     * On success the list is fetched again so the deleted entry disappears. msg.obj must be
     * non-null here because toString is called on it.
     */
    protected void handleDeleteResult(Message msg) {
    	switch(msg.arg1){
		case 0:
			loadAddresses();
			showShortText(msg.obj.toString());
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
			showShortText("删除地址失败");
			break;
		}
	}
    
    public void loadAddresses() {
    	showLoading();
    	ApiClient.getInstance().fetchAddressList(handler);
    }
    
    /**
     * A new adapter is built on every call, and both click listeners are attached again, so each
     * reload replaces the old adapter.
     */
    public void bindAdapter(){
    	adapter = new UserAddressAdapter(this,addresses);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		listView.setOnItemLongClickListener(new AddressItemLongClickListener(this));
    }
    
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_address);
        // The mode defaults to false when neither "is_choose" nor NXDHLPActivity's "formeActivity" is given.
        this.chooseMode = getIntent().getBooleanExtra("is_choose", false) || getIntent().hasExtra("formeActivity");
		initView();
	}
	
	@Override
    protected void onResume() {
		super.onResume();
        // The fetch runs here and not in onCreate, so the list loads on first show and again each
        // time the user comes back to this screen.
        loadAddresses();
    }
	
}
