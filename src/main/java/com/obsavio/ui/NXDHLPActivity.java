/*
 * Shows the redemption form for the Commodity passed in the intent extra "commodity", and closes
 * at once if that extra is missing. onCreate sets the layout, then readIntentData runs initViews
 * and then bindHeadLeftClick. The plus and minus buttons change the count in countEdit and
 * recompute the total as fa_gold times count. The address views open the address screens, and a
 * chosen address comes back through onNewIntent as the "address" extra. Submit builds a text
 * summary of the order from the current widgets and shows it in a SureDialog wired to
 * dialogListener.
 */
package com.obsavio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cdtv.protollib.model.OnClickInfo;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.model.Commodity;
import com.obsavio.model.UserAddress;
import com.obsavio.ui.user.UserAddAddressActivity;
import com.obsavio.ui.user.UserAddressActivity;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.dialog.SureDialog;
import com.obsavio.view.dialog.SubmitListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换 界面
 */
public class NXDHLPActivity extends BaseActivityOld implements View.OnClickListener{

    private TextView titleText = null;
    private TextView unitPriceText = null;
    private Button minusButton = null;
    private Button addButton = null;
    /**
     * Package-private rather than private, so other classes in com.obsavio.ui can reach it; the
     * same holds for the other fields here without a modifier.
     */
    EditText countEdit = null;
    TextView totalPriceText = null;
    private TextView getWayText = null;
    private TextView lastTimeText = null;
    private Button submitButton = null;
    String exchangeTitle;
    /**
     * Loaded once in readIntentData; every later method uses it without a null check, which relies
     * on the early finish when it is absent.
     */
    Commodity commodity = null;

    /**
     * Replaced with a new dialog on every submit click.
     */
    SureDialog orderDialog = null;//dialog

    private LinearLayout realNameLayout = null;//真实姓名布居
    private LinearLayout phoneLayout = null;//手机号布居
    private TextView noAddressText = null;//没有地址的时候显示
    private LinearLayout hasAddressLayout = null;//有地址的时候显示布居


    private TextView userNameText = null;//收件人名字
    TextView userPhoneText = null;//收件人手机
    private TextView userAddressText = null;//收货地址

    private List<UserAddress> addressList = new ArrayList<UserAddress>();
    /**
     * Starts as an empty UserAddress and is replaced only in onNewIntent when a non-null "address"
     * extra arrives.
     */
    UserAddress selectedAddress = new UserAddress();//获取到的用户地址

    EditText phoneEdit = null;//手机号输入框

    private OnClickInfo clickInfo = new OnClickInfo();
    /**
     * Handed both to the SureDialog constructor and to setListener on each submit.
     */
    SubmitListener dialogListener = new NxdhExchangeButtonListener(this);

    /*读取意图数据*/
    private void readIntentData(){
        exchangeTitle = "兑换奖品";
        commodity = (Commodity) getIntent().getSerializableExtra("commodity");
        // finish() does not stop this method, so the return is what keeps initViews and
        // bindHeadLeftClick from running with a null commodity.
        if(commodity == null){
            finish();
            return;
        }
        // Must be set before any click, since onClick passes context to TranTool and SureDialog.
        context = this;
        // Order matters: bindHeadLeftClick uses countEdit, submitButton and the other views, which
        // stay null until initViews has looked them up.
        initViews();
        bindHeadLeftClick();
    }

    private void showAddressHint(){
        Toast.makeText(this, "获取用户地址", Toast.LENGTH_LONG).show();
    }

    void hideKeyboard() {
        // getCurrentFocus() can be null when no view holds focus, so the keyboard is hidden only
        // when one does.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void refreshAddress(){
            // Copies the three fields of selectedAddress into the address block that the
            // express-delivery summary later reads back.
            userAddressText.setText(selectedAddress.getAddress());
            userPhoneText.setText(selectedAddress.getMobile());
            userNameText.setText(selectedAddress.getName());
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText = (TextView) findViewById(R.id.textView_title_name);
        unitPriceText = (TextView) findViewById(R.id.textview_unit_price);
        minusButton = (Button) findViewById(R.id.button_minus);
        addButton = (Button) findViewById(R.id.button_add);
        countEdit = (EditText) findViewById(R.id.editor_count);
        totalPriceText = (TextView) findViewById(R.id.textView_total_price);
        getWayText = (TextView) findViewById(R.id.get_way);
        lastTimeText = (TextView) findViewById(R.id.last_time);
        submitButton = (Button) findViewById(R.id.submit);

        realNameLayout = (LinearLayout) findViewById(R.id.linearLayout_realname);
        phoneLayout = (LinearLayout) findViewById(R.id.linearLayout_phone);
        noAddressText = (TextView) findViewById(R.id.no_address);
        hasAddressLayout = (LinearLayout) findViewById(R.id.has_address);

        userNameText = (TextView) findViewById(R.id.user_name);
        userPhoneText = (TextView) findViewById(R.id.user_phone);
        userAddressText = (TextView) findViewById(R.id.user_address);

        phoneEdit = (EditText) findViewById(R.id.reg_phone);


    }

    @Override
    public void bindHeadLeftClick() {
        super.bindHeadLeftClick();
        // headViews comes from the base class and is expected to be ready after
        // super.bindHeadLeftClick().
        headViews.leftView.setVisibility(View.VISIBLE);
        headViews.rightView.setVisibility(View.INVISIBLE);
        headViews.titleView.setText("兑换奖品");

        countEdit.addTextChangedListener(new CountTextWatcher(this));

        submitButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        noAddressText.setOnClickListener(this);
        hasAddressLayout.setOnClickListener(this);

        // The total starts equal to one unit's price and is recomputed only on plus or minus
        // clicks.
        getWayText.setText("领取方式："+commodity.fa_way);
        titleText.setText(commodity.fa_title);
        unitPriceText.setText(commodity.fa_gold+"橙子");
        totalPriceText.setText(""+commodity.fa_gold);
        // Constant-first equals also copes with a null fa_way. Express delivery shows the name and
        // address block and hides the phone field; any other way does the reverse and prefills the
        // phone with the current user's mobile.
        if("快递发货".equals(commodity.fa_way)){
            realNameLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);

            showAddressHint();
        }else{
            realNameLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
            // Dereferences UserHelper.currentUser, so this branch needs a logged-in user.
            phoneEdit.setText(UserHelper.currentUser.getMobile());
        }

        lastTimeText.setText("兑换有效期至： "+commodity.fa_end_time);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_minus:{
                // The text is concatenated with "" to get a String before parsing. The count drops
                // only while above 0: with fa_gold 20, a count of 1 becomes 0 with total "0", and
                // at 0 nothing changes.
                int count  = StringTool.strIntoInt(""+countEdit.getText());
                if(count>0){
                    count-=1;
                    countEdit.setText(""+count);
                    totalPriceText.setText(""+commodity.fa_gold*count);
                }
            }
            break;
            case R.id.button_add:{
                int count  = StringTool.strIntoInt(""+countEdit.getText());
                // There is no upper bound here; with fa_gold 20 and a count of 2, a click gives
                // count 3 and total "60".
                count+=1;
                countEdit.setText(""+count);
                totalPriceText.setText(""+commodity.fa_gold*count);
            }
            break;
            case R.id.no_address:{
                // Marks the calling screen under the key "formeActivity" as spelled. The address
                // picked there is read back in onNewIntent.
                Bundle bundle = new Bundle();
                bundle.putString("formeActivity", "NXDHLPActivity");
                TranTool.toActClearTop(context, UserAddAddressActivity.class, bundle);
            }
            break;
            case R.id.has_address:{
                Bundle bundle = new Bundle();
                bundle.putString("formeActivity", "NXDHLPActivity");
                TranTool.toActClearTop(context, UserAddressActivity.class, bundle);
            }
            break;
            case R.id.submit:{

                // The summary reads live widget text rather than selectedAddress, so the quantity
                // is whatever countEdit holds, even a typed value. With fa_gold 20 and a count of
                // "3", the total line reads "总价：60橙子".
                StringBuilder sb = new StringBuilder();
                if("快递发货".equals(commodity.fa_way)){
                    //拼凑订单信息
                    sb.append(commodity.fa_title).append("\n")
                            .append("单价：").append(commodity.fa_gold).append("橙子")
                            .append("\n")
                            .append("数量：").append(countEdit.getText()).append("\n")
                            .append("总价：").append((commodity.fa_gold)*StringTool.strIntoInt(""+countEdit.getText())).append("橙子")
                            .append("\n")
                            .append("收件人姓名：").append(userNameText.getText()).append("\n")
                            .append("手机号码：").append(userPhoneText.getText()).append("\n")
                            .append("收货地址：").append(userAddressText.getText());

                }else{
                    //拼凑订单信息
                    sb.append(commodity.fa_title).append("\n")
                            .append("单价：").append(commodity.fa_gold).append("橙子")
                            .append("\n")
                            .append("数量：").append(countEdit.getText()).append("\n")
                            .append("总价：").append((commodity.fa_gold)*StringTool.strIntoInt(""+countEdit.getText())).append("橙子")
                            .append("\n")
                            .append("手机号码：").append(phoneEdit.getText());
                }
                //打开对话框
                orderDialog = new SureDialog(context,R.style.MyDialog, dialogListener, "确认订单", sb.toString(), 3);
                orderDialog.setListener(dialogListener);
                // Each submit shows a fresh dialog; only the latest one stays referenced in
                // orderDialog.
                orderDialog.show();


            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before readIntentData, because initViews looks views up in it.
        setContentView(R.layout.nx_dhlp_layout);
        readIntentData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without a non-null "address" extra the current selection and its display are left as
        // they are.
        if(ObjTool.isNotNull(intent.getSerializableExtra("address"))){
            selectedAddress = (UserAddress) intent.getSerializableExtra("address");
            refreshAddress();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
