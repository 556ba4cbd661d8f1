/*
 * Fills the exchange result screen from the Intent extras imageUrl, name, num, price and address.
 * All of them are read with getString, so the starting screen must put them as strings; otherwise
 * they come back null. The title and back button come from the header set up by BaseActivityOld.
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;

/**
 * 兑换结果：奖品图片、名称、数量、总价，快递发货时还有收货地址
 */
public class ExchangeResultActivity extends BaseActivityOld {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_0);
        context = this;
        pageName = "兑换结果页";
        initViews();
        bindHeadLeftClick();
        headViews.titleView.setText("兑换成功");

        // Extras are used without a null check, so this screen must be started with them.
        Bundle extras = getIntent().getExtras();
        CustomApplication.getInstance().getImageLoader().displayImage(extras.getString("imageUrl"),
                (ImageView) findViewById(R.id.image), ImageOptions.defaultOptions);
        ((TextView) findViewById(R.id.name_text)).setText(extras.getString("name"));
        ((TextView) findViewById(R.id.dhs)).setText("兑换数量：" + extras.getString("num"));
        ((TextView) findViewById(R.id.zj)).setText("总价：" + extras.getString("price"));
        TextView addressText = (TextView) findViewById(R.id.tv_adress);
        // Only courier delivery sends an address.
        if (ObjTool.isNotNull(extras.getString("address"))) {
            addressText.setText("收货地址：" + extras.getString("address"));
        } else {
            // GONE rather than INVISIBLE, so the missing address row takes no space.
            addressText.setVisibility(View.GONE);
        }
    }
}
