/*
 * Shows the details of one points-mall commodity, looked up by the "commodityId" extra. loadDetail
 * shows a loading indicator and starts JiFenSCCommodityDetailTask, whose result goes to a
 * CommodityDetailCallback bound to this activity. showCommodity then builds one full-size
 * ImageView per picture URL, adds indicator dots and attaches or refreshes the pager. It also
 * enables the exchange button only while stock is above zero and fills the text fields. Page
 * changes go to a CommodityPageIndicatorListener and exchange clicks to a
 * CommodityExchangeClickListener. A RESULT_OK under request code 2 reloads the detail.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;
import com.obsavio.adapter.ViewListPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.JiFenSCCommodityDetailTask;
import com.obsavio.model.Commodity;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品详情
 */
public class UserJiFenSCCommodityActivity extends BaseActivity implements View.OnClickListener {

    private TextView costText = null;
    private TextView exchangeButton = null;//兑换按钮
    private TextView titleText3 = null;//标题

    private TextView detailText = null;
    private TextView wayTitleText = null;
    private TextView wayText = null;
    private TextView wayDetailText = null;
    private TextView detailTitleText = null;
    private TextView exchangeText = null;
    private TextView storeText = null;

    /**
     * Set from the Intent before initView and sent with every detail request.
     */
    String commodityId = null;
    /**
     * Package-visible. It must be non-null before showCommodity runs, since every branch there
     * reads it.
     */
    Commodity commodity = null;

    private RelativeLayout orangeLayout = null;
    private LinearLayout unusedLayout = null;
    private LinearLayout offShelfLayout = null;

    private ViewPager pager;// 图片容器
    private ViewListPagerAdapter pagerAdapter = null;// viewPager适配器
    /**
     * Null until a commodity with pictures is shown; each showCommodity call builds a new list.
     */
    private List<View> images = null;
    LinearLayout indicatorLayout;// 指示器
    /**
     * Drawables for the selected and unselected dots, loaded once in initView.
     */
    Drawable onIcon;
    Drawable offIcon;

    private void initView(){
        initTitleBar();
        titleText.setText(getResources().getString(R.string.jifen_commodity_title));
        titleRight.setVisibility(View.GONE);

        orangeLayout = (RelativeLayout) findViewById(R.id.relat_orange);
        offShelfLayout = (LinearLayout) findViewById(R.id.xiajia);

        costText = (TextView) findViewById(R.id.cost);
        titleText3 = (TextView) findViewById(R.id.commodity_name);
        detailText = (TextView) findViewById(R.id.commodity_detail);
        wayText = (TextView) findViewById(R.id.lingqu_way);
        wayDetailText = (TextView) findViewById(R.id.lingqu_detail);
        exchangeText = (TextView) findViewById(R.id.duihuan_detail);
        storeText = (TextView) findViewById(R.id.shangjia_detail);

        exchangeButton = (TextView) findViewById(R.id.now_exchange);
        exchangeButton.setOnClickListener(new CommodityExchangeClickListener(this));

        pager = (ViewPager) findViewById(R.id.vpViewPager);
        // Page changes go to a listener bound to this activity; the dots in indicatorLayout are
        // what it has to update.
        pager.setOnPageChangeListener(new CommodityPageIndicatorListener(this));
        indicatorLayout = (LinearLayout) findViewById(R.id.linearLayout_status);
        if (onIcon == null)
            onIcon = BitmapUtil.getDrawable(this, R.drawable.icon_ima_on);
        if (offIcon == null)
            offIcon = BitmapUtil.getDrawable(this, R.drawable.icon_ima_off);
    }

    private void loadDetail(){
        showLoading();
        new JiFenSCCommodityDetailTask(new CommodityDetailCallback(this))
                .execute(0,commodityId,1);
    }

    private void refreshPager(){
        // The first call builds the adapter around images and attaches it to the pager. Later
        // calls only tell the existing adapter its data changed.
        if (pagerAdapter == null){
            pagerAdapter = new ViewListPagerAdapter(images);
            pager.setAdapter(pagerAdapter);
        }else{
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void buildIndicators(){
        // Dots are built only while the layout is empty, so a reload does not add a second row.
        if (indicatorLayout.getChildCount() == 0){
            for (int i = 0; i < images.size(); i++) {
                ImageView imageView = new ImageView(this);
                // 创建一个LinearLayout.LayoutParams相关的参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                //设置图片的左边距和上边距
                params.leftMargin = 10;
                params.topMargin = 10;

                // For 3 pictures this adds 3 dots, with only the first drawn as selected.
                if (i == 0)// 默认选中第一个
                {
                    imageView.setImageDrawable(onIcon);
                } else {
                    imageView.setImageDrawable(offIcon);
                }
                indicatorLayout.addView(imageView, params);
            }
        }
    }

    final void showCommodity(){
        // Without a picture array the pager and dots are left as they were and only the texts and
        // button update.
        if (ObjTool.isNotNull(commodity.getFapics())) {
            images = new ArrayList<>();
            for (int i = 0; i < commodity.getFapics().length; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);//缩放
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // The image loader fills each view using the shared display options and helper;
                // the views are added to the pager before their images arrive.
                CustomApplication.getInstance().getImageLoader().displayImage(commodity.getFapics()[i],imageView, ImageOptions.displayOptions, CustomApplication.helper);
                images.add(imageView);
            }
            buildIndicators();
            refreshPager();
        }

        // Stock decides the button: for example fa_store 0 disables it and turns it gray, and any
        // positive value enables it.
        if (commodity.fa_store > 0){
            exchangeButton.setText(getResources().getString(R.string.jifen_commodity_duihuan));
            exchangeButton.setEnabled(true);
            exchangeButton.setBackgroundResource(R.drawable.conner_btn_login);
        }else{
            exchangeButton.setText(getResources().getString(R.string.jifen_commodity_notduihuan));
            exchangeButton.setEnabled(false);
            exchangeButton.setBackgroundResource(R.drawable.conner_btn_gray);
        }

        // The unit cost is formatted with the same jifen_sc_piece string the exchange screen uses.
        costText.setText(getResources().getString(R.string.jifen_sc_piece,commodity.fa_gold));
        // Concatenating with "" turns each field into text whatever its type.
        titleText3.setText("" + commodity.fa_title);
        detailText.setText("" + commodity.fa_info);
        wayText.setText("" + commodity.fa_way);
        wayDetailText.setText("" + commodity.fa_way_text);
        exchangeText.setText("" + commodity.fa_exchange_text);
        storeText.setText("" + commodity.fa_store_text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK under request code 2 reloads, which refreshes stock and button state; any
        // other result leaves the page as it is.
        if (requestCode == 2 && resultCode == RESULT_OK){
            loadDetail();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_jifen_sc_commodity);
        // Must be read before loadDetail, which sends it.
        commodityId = getIntent().getStringExtra("commodityId");
        initView();
        loadDetail();
    }

}
