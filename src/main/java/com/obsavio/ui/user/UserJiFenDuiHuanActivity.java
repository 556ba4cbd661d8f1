/*
 * Shows one commodity to be exchanged for points, with its unit cost and a running total, picks a
 * delivery address and sends the exchange request. onCreate reads the commodity id, name, stock
 * and unit cost from the launching Intent before initView, because initView uses them right away.
 * The address list comes back into handleResult, which keeps the default entry or else the first
 * one. The user can also choose another entry from UserAddressActivity under request code 1.
 * submitExchange sends the current address and count to JiFenSCCommodityDuiHuanTask.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.http.JiFenSCCommodityDuiHuanTask;
import com.obsavio.model.UserAddress;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.view.ExchangeNumberView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品兑换
 */
public class UserJiFenDuiHuanActivity extends BaseActivity {

    /**
     * Created with the stock value and a DuiHuanSelectListener bound to this activity;
     * package-visible like count, so classes in the same package can reach it.
     */
    ExchangeNumberView exchangeView;
    private View addressView;
    private View addressInfoView;
    private View addressEmptyView;

    private TextView commodityNameText;
    private TextView unitText;
    private TextView countText;

    private TextView nameText;
    private TextView mobileText;
    private TextView addressText;
    private TextView zipcodeText;
    private TextView submitText;

    /**
     * Quantity to exchange. It starts at 1, so the first total shown equals one unit's cost, and
     * it is the count sent with the request.
     */
    long count = 1;
    /**
     * Unit cost from the "fa_gold" extra, which defaults to 1 when absent.
     */
    private long gold;
    private long totalGold;
    /**
     * From the "fa_number" extra, defaulting to 1, and passed to exchangeView in initView.
     */
    private long stock;
    private String commodityId = null;
    private String commodityName = null;
    /**
     * Current delivery address. onResume treats null as the signal to show the empty view and
     * fetch the list again.
     */
    UserAddress address;
    /**
     * Replaced as a whole by the server's list in handleResult, not merged with it.
     */
    List<UserAddress> addresses = new ArrayList<UserAddress>();

    private void initView(){
        initTitleBar();
        titleText.setText(getResources().getString(R.string.jifen_duihuan_title));
        titleRight.setVisibility(View.GONE);

        commodityNameText = (TextView) findViewById(R.id.commodity_name);
        unitText = (TextView) findViewById(R.id.unit_text);
        countText = (TextView) findViewById(R.id.count_text);
        exchangeView = (ExchangeNumberView) findViewById(R.id.exchangeview);
        // Needs stock already read from the Intent; called earlier, the field would still hold 0.
        exchangeView.setChangeCount(stock, new DuiHuanSelectListener(this));

        addressView = findViewById(R.id.address);
        addressInfoView = findViewById(R.id.address_info);
        addressEmptyView = findViewById(R.id.address_empty);
        nameText = (TextView) findViewById(R.id.shouhuo_name);
        mobileText = (TextView) findViewById(R.id.shouhuo_mobile);
        addressText = (TextView) findViewById(R.id.shouhuo_address);
        zipcodeText = (TextView) findViewById(R.id.shouhuo_zipcode);
        submitText = (TextView) findViewById(R.id.submit_tv);

        addressView.setOnClickListener(this);
        submitText.setOnClickListener(this);

        commodityNameText.setText(commodityName);
        unitText.setText(getResources().getString(R.string.jifen_sc_piece,gold));
        // Fills the total line on first display, using the starting count of 1.
        updateTotal();
    }

    private void loadData(){
        showLoading();
        requestAddressList();
    }

    private void requestAddressList(){
        // The handler passed here is the DuiHuanHandler field; the list is read from a
        // ListResultNew in handleResult's success branch.
        ApiClient.getInstance().fetchAddressList(handler);
    }

    private void showAddress(){
        addressEmptyView.setVisibility(View.GONE);
        addressInfoView.setVisibility(View.VISIBLE);
        nameText.setText(address.getName());
        mobileText.setText(address.getMobile());
        // The base part and the detail part are joined with no separator between them.
        addressText.setText(address.getAddress_base()+address.getAddress());
        zipcodeText.setText(address.getPostcode());
    }

    /**
     * Recomputes the total from the unit cost and count, for example gold 50 and count 3 give 150.
     * It is final and package-visible rather than private.
     */
    final void updateTotal(){
        totalGold = gold * count;
        countText.setText(getResources().getString(R.string.jifen_sc_piece,totalGold));
    }

    private void submitExchange(){
        // address stays null until a list with entries arrives or the user picks one.
        if (!ObjTool.isNotNull(address)){
            showShortText("请选择收货地址");
            return;
        }

        showLoading();
        // The loading indicator is shown first. Arguments go in the order mobile, commodity id,
        // count, address id, with the mobile taken from the chosen address rather than the user.
        new JiFenSCCommodityDuiHuanTask(new DuiHuanCallback(this))
                .execute(address.getMobile(),commodityId,count,address.getId());
    }

    protected void handleResult(Message msg) {
        // -3 and -1 share the network-error toast, 0 carries the address list, 20004 leads to the
        // logged-in-elsewhere dialog, and any other code shows the server message.
        switch (msg.arg1) {
            case -3:
            case -1:
                showLongToast("网络异常");
                break;
            case 0:
                ListResultNew result = (ListResultNew) msg.obj;
                // If result or its data fails this check, address keeps its old value and the
                // empty view set in onResume stays up.
                if (result != null && ObjTool.isNotNull(result.getData())){
                    addresses = result.getData();
                    boolean hasDefault = false;
                    // Picks the first entry flagged is_default. For [A, B(default), C] it picks B;
                    // with no flag set, A is used.
                    for (UserAddress v : addresses){
                        if (v.is_default){
                            address = v;
                            hasDefault = true;
                            break;
                        }
                    }
                    if (!hasDefault){
                        address = addresses.get(0);
                    }
                    showAddress();
                }
                break;
            case 20004:
                // The dialog is shown and the screen closes, so no further exchange can be made
                // here.
                CustomApplication.showLoggedInElsewhereDialog(this);
                this.finish();
                break;
            default:
                // The message is read from msg.obj cast to ListResultNew, with a generic failure
                // toast when the message is missing.
                ListResultNew result_d = (ListResultNew) msg.obj;
                if(result_d != null && result_d.getMessage()!=null){
                    showLongToast(""+result_d.getMessage());
                }else{
                    showLongToast("操作失败");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one used in onClick. The chosen entry arrives as a
        // Serializable under "address" and replaces the current one.
        if (requestCode == 1 && resultCode == RESULT_OK){
            address = (UserAddress) data.getSerializableExtra("address");
            showAddress();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.address:
                Intent intent = new Intent(this,UserAddressActivity.class);
                // Opens the address screen with is_choose set, for a result under request code 1.
                intent.putExtra("is_choose",true);
                startActivityForResult(intent,1);
                break;
            case R.id.submit_tv:
                submitExchange();
                break;
        }
    }

    /**
     * Set by the field initializer, so it exists before onCreate runs and loadData can pass it.
     */
    Handler handler = new DuiHuanHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_jifen_sc_duihuan);

        commodityId = getIntent().getStringExtra("commodityId");
        commodityName = getIntent().getStringExtra("commodityName");
        stock = getIntent().getLongExtra("fa_number",1);
        gold = getIntent().getLongExtra("fa_gold",1);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An address picked in onActivityResult (which runs just before) is kept. Without one,
        // the empty view shows and the list is fetched again.
        if (address != null) {
            return;
        }
        addressEmptyView.setVisibility(View.VISIBLE);
        addressInfoView.setVisibility(View.GONE);
        loadData();
    }

}
