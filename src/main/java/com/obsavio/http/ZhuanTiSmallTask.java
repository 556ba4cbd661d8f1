/*
 * Loads a paged CMS category list and exposes a parser for the same kind of reply. doInBackground
 * posts catid, page and pagesize from params[0] to params[2], plus fixed _lk, _nk and client
 * values. The signed body goes to AppConfig.getCmsUrl() plus indexListsPath, and the reply is
 * parsed into SingleResult. resultData becomes the data on success, the server message on a false
 * state, or a fixed failure text on a null parse. parseSmallInfo instead reads a raw reply string
 * and returns a ZhuanTiSmallInfo or null.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.ZhuanTiSmallInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.DataParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuanTiSmallTask extends BaseTask {

    /**
     * Set only by the two-argument constructor. No method shown here reads it.
     */
    private Context context;

    /**
     * Leaves logPrinter and context null, which is enough for calling parseSmallInfo.
     */
    public ZhuanTiSmallTask(){

    }

    public ZhuanTiSmallTask(LogPrinter printer,Context context) {
        this.logPrinter = printer;
        this.context = context;
    }

    /**
     * Returns parsed info only when the top-level result string is exactly "1". It passes the
     * whole object, not a nested data node, to DataParser. Any other result, a missing key or
     * invalid JSON returns null, and JSON errors are only logged.
     */
    public ZhuanTiSmallInfo parseSmallInfo(String resp) {
        JSONObject jObject = null;
        ZhuanTiSmallInfo info = null;
        try {
            jObject = new JSONObject(resp);
            if (jObject.getString("result").equals("1")) {
                info = DataParser.parseZhuanTiSmallInfo(jObject);
            }
        } catch (JSONException e) {
            LogUtils.e(logTag + e.getMessage());
        }

        return info;
    }



    @Override
    protected Object doInBackground(Object... params) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("catid", params[0]);
            jo.put("page", params[1]);
            jo.put("pagesize", params[2]);
            jo.put("_lk", "*");
            // _nk is sent as one comma-separated field list in a single string.
            jo.put("_nk", "catid,catname,child,description,image,itv_setting,itv_other,full_path,is_zan,slide_thumb");
            jo.put("client","app");
            String ret = NetConUtil.sendPostRequestByJson( AppConfig.getCmsUrl() + AppConfig.indexListsPath, AppConfig.signJson(jo));
            // Passes the TypeReference object itself rather than its getType(), so the parse
            // target is whatever ZhuanTiSmallTaskTypeRef declares.
            SingleResult smallResult = JSON.parseObject(ret, new ZhuanTiSmallTaskTypeRef(this));
            // fastjson yields null for an empty reply. That case becomes failCode with a fixed
            // message instead of a NullPointerException.
            if (null != smallResult) {
                if (smallResult.getState()) {
                    statusCode = successCode;// 数据抓取成功
                    resultData = smallResult.getData();
                } else {
                    statusCode = failCode;// 数据抓取失败
                    resultData = smallResult.getMessage();
                }
            } else {
                statusCode = failCode;// 数据抓取失败
                resultData = "操作失败";
            }

        } catch (Exception e) {
            handleException(e);
            statusCode = this.failCode;
            resultData = errorMessage;
            LogUtils.e(logTag + e.getMessage());
            return resultData;
        }

        // The success, false-state and null-parse paths all return resultData, so the caller tells
        // them apart by statusCode.
        return resultData;
    }
}
