/*
 * Reports the result of an exchange request made from NXDHLPActivity. printInfo is the failure
 * path: it dismisses loading, toasts msg[0] and sends a game_exchange action log marked "0".
 * printWarn is the success path: it logs a record marked "1" and opens ExchangeResultActivity.
 * printError does nothing. Both paths read countEdit when the reply arrives, so the count logged
 * is whatever is on screen at that moment.
 */
package com.obsavio.ui;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.cdtv.protollib.model.GameExchange;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.AppTool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.utils.UserHelper;

/**
 * 接口回调
 */
 class ExchangeCallback implements LogPrinter {

    final NXDHLPActivity activity;
    /**
     * 手机号
     */
    String mobile;

    /**
     * 地址ID
     */
    String uoid;

    /**
     * The phone number is read from phoneEdit once, when the callback is built, and uoid starts
     * empty; printWarn may replace both.
     */
    ExchangeCallback(NXDHLPActivity activity){
        super();
        this.activity = activity;
        mobile = activity.phoneEdit.getText()+"";
        uoid = "";
    }

    @Override
    public void printInfo(Object... msg) {
        activity.dismissLoading();
        AppTool.tlMsg(activity.context, msg[0] + "");

        GameExchange exchange = new GameExchange();
        exchange.setChangenum(activity.countEdit.getText() + "");
        exchange.setIsSuccess("0");
        exchange.setItemid(activity.commodity.fa_id);
        exchange.setMessage(msg[0] + "");
        exchange.setMobile(mobile);
        exchange.setUserId(UserHelper.getUserId());
        exchange.setUoid(uoid);
        MATool.getInstance().sendActionLog(activity.context, activity.exchangeTitle, "game_exchange", JSONArray.toJSONString(exchange));
    }

    @Override
    public void printWarn(Object... msg) {
        activity.dismissLoading();

        //兑换成功
        if ("快递发货".equals(activity.commodity.fa_way)) {
            // When fa_way equals the courier-delivery string, the log records the chosen address
            // ID and that address's contact phone instead of the typed number.
            uoid = activity.selectedAddress.getId();
            mobile = activity.userPhoneText.getText() + "";
        }

        GameExchange exchange = new GameExchange();
        exchange.setChangenum(activity.countEdit.getText() + "");
        exchange.setIsSuccess("1");
        exchange.setItemid(activity.commodity.fa_id);
        exchange.setMessage("兑换成功！");
        exchange.setMobile(mobile);
        exchange.setUserId(UserHelper.getUserId());
        exchange.setUoid(uoid);
        MATool.getInstance().sendActionLog(activity.context, activity.exchangeTitle, "game_exchange", JSONArray.toJSONString(exchange));

        //跳到兑换结果页
        Bundle bundle = new Bundle();
        bundle.putString("name", activity.commodity.fa_title);
        bundle.putString("num", activity.countEdit.getText() + "");
        bundle.putString("id", activity.commodity.fa_id);
        // Uses the first picture, so the commodity needs at least one.
        bundle.putString("imageUrl", activity.commodity.getFapics()[0]);
        // Total price is fa_gold times the parsed count, followed by the unit suffix; for example,
        // fa_gold 200 and a count of "3" give 600.
        bundle.putString("price", activity.commodity.fa_gold * StringTool.strIntoInt(activity.countEdit.getText() + "") + "橙子");

        if ("快递发货".equals(activity.commodity.fa_way)) {
            bundle.putString("address", activity.selectedAddress.getAddress());
        }

        TranTool.toAct(activity.context, ExchangeResultActivity.class, bundle);
    }

    @Override
    public void printError(Object... msg){}
}
