/*
 * Fetches a page of list results from /api/activity/myorganization. The JSON body holds the auth
 * token plus cid, status, sort, curNum and pageNum taken from objects[0] to objects[4]. It is
 * signed by AppConfig.signJson, and the signature from buildSignature is appended as the query
 * string. The reply is parsed into ListResultNew through YueBaMyFaBuTypeRef. Codes 0 and 20004 map
 * to successCode and 20004, and any other code maps to failCode. The parsed model is returned
 * except on an exception, which returns errorMessage.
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

public class YueBaMyFaBuTask extends BaseTask {

    public YueBaMyFaBuTask(LogPrinter printer) {
        this.logPrinter = printer;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        ListResultNew resultmodel = null;
        String str ="";
        try{
            JSONObject json = new JSONObject();
            json.put("auth", UserHelper.getOpAuthToken());
            json.put("cid", objects[0]);
            json.put("status", objects[1]);
            json.put("sort", objects[2]);
            json.put("curNum", objects[3]);
            json.put("pageNum", objects[4]);
            // The signature query string is derived from the already signed body, so any change to
            // the fields must happen before this line.
            JSONObject mJson = AppConfig.signJson(json);
            String sign = AppConfig.buildSignature(mJson);
            String url = AppConfig.yueUrl+"/api/activity/myorganization?"+sign;
            str = NetConUtil.sendPostRequestByJson(url, mJson);
            resultmodel = JSON.parseObject(str,
                    new YueBaMyFaBuTypeRef(this).getType());
            JSONObject jObject = new JSONObject(str);

            // Equality with boxed Integer values. If the parse yields null or a null code, this
            // throws and the catch sets failCode.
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
