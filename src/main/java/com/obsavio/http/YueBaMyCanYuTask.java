/*
 * Fetches a page of list results from /api/activity/myapply. It builds a JSON body from the auth
 * token and five positional params, signs it through AppConfig, and posts it with the signature as
 * the query string. The reply is parsed into ListResultNew with YueBaMyCanYuTypeRef. Without an
 * exception the parsed model is returned whatever its code. On an exception, errorMessage is
 * returned instead, so callers receive either type.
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

public class YueBaMyCanYuTask extends BaseTask {
    public YueBaMyCanYuTask(LogPrinter printer) {
        this.logPrinter = printer;
    }

    @Override
    protected Object doInBackground(Object... params) {
        ListResultNew resultmodel = null;
        String jsonStr = "";
        try {
            JSONObject json = new JSONObject();
            json.put("auth", UserHelper.getOpAuthToken());
            // params[0] to params[4] map to cid, status, sort, curNum and pageNum. Fewer than five
            // params throw and end in the catch.
            json.put("cid", params[0]);
            json.put("status", params[1]);
            json.put("sort", params[2]);
            json.put("curNum", params[3]);
            json.put("pageNum", params[4]);
            // Signing happens first, and the query signature is built from the signed object, so
            // both share the same fields.
            JSONObject mJson = AppConfig.signJson(json);
            String sign = AppConfig.buildSignature(mJson);
            String url = AppConfig.yueUrl+"/api/activity/myapply?"+sign;
            jsonStr = NetConUtil.sendPostRequestByJson(url, mJson);
            resultmodel = JSON.parseObject(jsonStr,
                    new YueBaMyCanYuTypeRef(this).getType());
            JSONObject jObject = new JSONObject(jsonStr);

            // Compares the code with boxed Integer 0 and 20004. A null code throws a
            // NullPointerException and goes to the catch.
            if (resultmodel.getCode().equals(0)) {
                statusCode = successCode;// 数据抓取成功

            } else if(resultmodel.getCode().equals(20004)){
                statusCode = 20004;
            }else {
                statusCode = failCode;// 数据抓取失败
            }

        } catch (Exception e) {
            handleException(e);
            statusCode = this.failCode;
            resultData = errorMessage;
            LogUtils.e(logTag + e.getMessage());
            return resultData;
        }
        return resultmodel;
    }
}
