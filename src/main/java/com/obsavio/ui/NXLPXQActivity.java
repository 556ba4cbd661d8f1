/*
 * Shows the details of one prize, identified by the "commodityId" intent extra, and closes at once
 * if that extra is absent. readIntentData runs initViews, then bindHeadLeftClick, which sets up a
 * share button in the header and starts loadCommodity. loadCommodity shows a loading state and
 * runs a CommodityTask with the auth token, the id and "1", with a ProductCallback on this
 * activity. showCommodity fills the views from the commodity field and picks which bar to show
 * from fa_exchange and fa_hide; if commodity is null it shows a message and finishes.
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.CommodityTask;
import com.obsavio.model.Commodity;
import com.obsavio.utils.UserHelper;

/**
 * 奖品详情页面
 *
 */
public class NXLPXQActivity extends BaseActivityOld implements View.OnClickListener{

    private ImageView titleImage = null;
    private TextView costText = null;
    private TextView nowExchangeText = null;
    private TextView commodityNameText = null;
    private TextView commodityDetailText = null;
    private TextView exchangeNumText = null;
    private TextView collectDetailsText = null;
    private TextView lastTimeText = null;
    private TextView exchangeDescriptionText = null;
    private TextView businessInfoText = null;
    private PullToRefreshListView refreshListView = null;
    String commodityId = null;
    /**
     * Set outside this file's methods before showCommodity runs; a null value there makes the
     * screen show a message and close.
     */
    Commodity commodity = null;
    private RelativeLayout orangeRelativeLayout = null;
    private LinearLayout orangeLayout = null;
    private LinearLayout offShelfLayout = null;
    private LinearLayout mapLayout = null;




    /*读取意图数据*/
    private void readIntentData(){
        commodityId = getIntent().getStringExtra("commodityId");
        // finish() does not stop this method, so the return keeps views and loading from starting
        // without an id.
        if(commodityId == null){
            finish();
            return;
        }
        // Must come before initViews, which passes context to PhoneUtil.getDMWidth to size the
        // title image.
        context = this;
        pageName = "奖品详情";
        initViews();
        bindHeadLeftClick();
    }

    private void loadCommodity(){
        showLoading();
        // The third argument is passed to the task as the literal "1"; the result comes back
        // through ProductCallback.
        new CommodityTask(new ProductCallback(this)).execute(UserHelper.getOpAuthToken(), commodityId, "1");
    }

    final void showCommodity (){
        if(ObjTool.isNotNull(commodity)){
            // Only the first picture is displayed, and only when the array exists and is
            // non-empty.
            if(commodity.getFapics() != null && commodity.getFapics().length>0){
                CustomApplication.getInstance().getImageLoader().displayImage(commodity.getFapics()[0], titleImage, ImageOptions.defaultOptions, CustomApplication.helper);
            }
            //fa_exchange 1表示可兑换     0 表示不可兑换
            //fa_hide    0表示 未下架    1表示 已下架
            if(!"1".equals(commodity.fa_exchange)){ //不能兑换
                // Not exchangeable: neither the exchange bar nor the off-shelf notice is shown.
                offShelfLayout.setVisibility(View.GONE);
                orangeRelativeLayout.setVisibility(View.GONE);
            }else{
                // Both flags are compared to the literal "1", so null or any other value counts as
                // not "1".
                if(!"1".equals(commodity.fa_hide)){//未下架  可以现在兑换的情况
                    offShelfLayout.setVisibility(View.GONE);
                    orangeRelativeLayout.setVisibility(View.VISIBLE);
                }else{
                    offShelfLayout.setVisibility(View.VISIBLE);
                    orangeRelativeLayout.setVisibility(View.GONE);
                }
            }
            // Without lbs data, the map row and its divider line are both hidden.
            if(!ObjTool.isNotNull(commodity.lbs)){

                mapLayout.setVisibility(View.GONE);
                findViewById(R.id.map_line).setVisibility(View.GONE);
            }
            costText.setText(""+commodity.fa_gold);
            commodityDetailText.setText(""+commodity.fa_gold);
            // The exchanged count is total minus stock; for example, fa_number 100 and fa_store 37
            // show "63人兑换".
            exchangeNumText.setText((commodity.fa_number-commodity.fa_store)+"人兑换");
            lastTimeText.setText("兑换截至时间："+commodity.fa_end_time);
            commodityNameText.setText(commodity.fa_title);
            commodityDetailText.setText(commodity.fa_info);
            collectDetailsText.setText(commodity.fa_way_text);
            exchangeDescriptionText.setText(commodity.fa_exchange_text);
            businessInfoText.setText(commodity.fa_store_text);
        }else{
            // Missing data ends the screen after a short message.
            AppTool.tlMsg(context, "没有该商品相关数据");
            finish();
        }


    }


    @Override
    public void initViews() {
        super.initViews();
        titleImage = (ImageView) findViewById(R.id.title_image);
        costText = (TextView) findViewById(R.id.cost);
        nowExchangeText = (TextView) findViewById(R.id.now_exchange);
        commodityNameText = (TextView) findViewById(R.id.commodity_name);
        orangeRelativeLayout = (RelativeLayout) findViewById(R.id.relat_orange);
        orangeLayout = (LinearLayout) findViewById(R.id.linearLayout_orange);
        offShelfLayout = (LinearLayout) findViewById(R.id.xiajia);
        commodityDetailText = (TextView) findViewById(R.id.commodity_detail);
        exchangeNumText = (TextView) findViewById(R.id.exchange_num);
        collectDetailsText = (TextView) findViewById(R.id.collect_details);
        exchangeDescriptionText = (TextView) findViewById(R.id.exchange_description);
        businessInfoText = (TextView) findViewById(R.id.business_info);
        lastTimeText = (TextView) findViewById(R.id.last_time);
        mapLayout = (LinearLayout) findViewById(R.id.linearLayout_map);




        mapLayout.setOnClickListener(this);

        //设置控件的大小
        int phoneWidth = PhoneUtil.getDMWidth(context)-30;
        // The image is 30 px narrower than the screen and keeps a 600:260 ratio with integer
        // division; a 1080 px screen gives a width of 1050 and a height of 1050*260/600 = 455.
        int height = phoneWidth*260/600;

        titleImage.setLayoutParams(new LinearLayout.LayoutParams(phoneWidth,height));


        //立即兑换按钮监听
        nowExchangeText.setOnClickListener(new ExchangeClickListener(this));
    }

    @Override
    public void bindHeadLeftClick() {
        super.bindHeadLeftClick();
        headViews.leftView.setVisibility(View.VISIBLE);
        headViews.rightView.setVisibility(View.VISIBLE);
        headViews.titleView.setText("奖品详情");
        headViews.rightView.setBackgroundResource(R.drawable.btn_selector_share);
        // The header's right view becomes the share button; loadCommodity then runs last, after
        // all views are bound.
        headViews.rightView.setOnClickListener(new ShareClickListener(this));

        //加载数据
        loadCommodity();
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nx_lpxq_layout);
        readIntentData();

        // Runs after readIntentData, so the share SDK is set up after the views are bound and the
        // load has started.
        ShareSDK.initSDK(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
