/*
 * Handles the exchange button. A logged-out user gets the login dialog. A logged-in user is sent
 * to UserJiFenDuiHuanActivity with the commodity's id, title, number and gold value, started for a
 * result with request code 2.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;

import com.obsavio.base.AppConfig;
import com.obsavio.base.CustomApplication;

/**
 * 兑换点击事件
 */
class CommodityExchangeClickListener implements View.OnClickListener {
    final UserJiFenSCCommodityActivity activity;

    CommodityExchangeClickListener(UserJiFenSCCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppConfig.getUserInfo() == null) {
            CustomApplication.showLoginDialog(activity);
        } else {
            Intent intent = new Intent(activity, UserJiFenDuiHuanActivity.class);
            intent.putExtra("commodityId", activity.commodityId);
            // activity.commodity must already be set by the detail load before this branch reads
            // its fields.
            intent.putExtra("commodityName", activity.commodity.fa_title);
            intent.putExtra("fa_number", activity.commodity.fa_number);
            intent.putExtra("fa_gold", activity.commodity.getFa_gold());
            activity.startActivityForResult(intent, 2);
        }
    }
}
