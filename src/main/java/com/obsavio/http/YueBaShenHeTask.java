/*
 * Sends a decision on one application to /api/apply/deal. The body holds the auth token plus
 * applyId, action and remark from objects[0] to objects[2]. It is signed through AppConfig, and
 * the signature goes in the query string. The reply is parsed into ReturnInfo. Its code is
 * compared as a string, "0" or "20004", to set statusCode. The model is returned unless an
 * exception occurred, in which case errorMessage is returned.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.ReturnInfo;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class YueBaShenHeTask extends BaseTask {
    public YueBaShenHeTask(LogPrinter printer) {
        this.logPrinter = printer;
    }
    @Override
    protected Object doInBackground(Object... objects) {
        ReturnInfo resultmodel = null;
        String str = "";
        try{
            JSONObject json = new JSONObject();
            json.put("auth", UserHelper.getOpAuthToken());
            json.put("applyId", objects[0]);
            json.put("action", objects[1]);
            json.put("remark", objects[2]);
            // Fewer than three objects throw before this point and end with failCode.
            JSONObject mJson = AppConfig.signJson(json);
            String sign = AppConfig.buildSignature(mJson);
            String url = AppConfig.yueUrl+"/api/apply/deal?"+sign;
            str = NetConUtil.sendPostRequestByJson(url, mJson);
            resultmodel = JSON.parseObject(str,
                    new YueBaShenHeTypeRef(this).getType());
            JSONObject jObject = new JSONObject(str);

            // Unlike the list tasks, these codes are compared as the strings "0" and "20004". A
            // null model or code throws into the catch.
            if (resultmodel.getCode().equals("0")) {
                statusCode = successCode;// 数据抓取成功
            } else if(resultmodel.getCode().equals("20004")){
                statusCode = 20004;
            }else {
                statusCode = failCode;// 数据抓取失败
            }
        }catch (Exception e){
            handleException(e);
            statusCode = this.failCode;
            resultData = errorMessage;
            LogUtils.e(logTag + e.getMessage());
            return resultData;
        }
        return resultmodel;
    }
}
