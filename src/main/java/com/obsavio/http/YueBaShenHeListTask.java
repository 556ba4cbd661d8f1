/*
 * Loads a page of application entries for one activity from /api/apply/list. The body carries the
 * auth token and activityId, status, curNum and pageNum from objects[0] to objects[3]. It is
 * signed with AppConfig.signJson, and buildSignature's output is the query string. The reply is
 * parsed into ListResultNew via YueBaShenHeListTypeRef. Without an exception the model is returned
 * with statusCode set from its code. An exception returns errorMessage with failCode.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class YueBaShenHeListTask extends BaseTask {
    public YueBaShenHeListTask(LogPrinter printer) {
        this.logPrinter = printer;
    }
    @Override
    protected Object doInBackground(Object... objects) {
        ListResultNew resultmodel = null;
        String str = "";
        try{
            JSONObject json = new JSONObject();
            json.put("auth", UserHelper.getOpAuthToken());
            json.put("activityId", objects[0]);
            json.put("status", objects[1]);
            json.put("curNum", objects[2]);
            json.put("pageNum", objects[3]);
            // Builds the signature from the signed body, so query and body describe the same
            // fields.
            JSONObject mJson = AppConfig.signJson(json);
            String sign = AppConfig.buildSignature(mJson);
            String url = AppConfig.yueUrl+"/api/apply/list?"+sign;
            str = NetConUtil.sendPostRequestByJson(url, mJson);
            resultmodel = JSON.parseObject(str,
                    new YueBaShenHeListTypeRef(this).getType());
            JSONObject jObject = new JSONObject(str);

            // Code 0 maps to successCode and 20004 is kept as the status. Every other code, for
            // example 1, becomes failCode. A null model or code throws into the catch.
            if (resultmodel.getCode().equals(0)) {
                statusCode = successCode;// 数据抓取成功
            } else if(resultmodel.getCode().equals(20004)){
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
