/*
 * Loads a CMS category index and parses such replies. doInBackground sends catid from params[0]
 * and an optional _ck_c_num from params[1], which defaults to 20. It adds the same field list
 * under _ck and _nk and sets _ck_c_key to "*". The signed body is posted to AppConfig.cmsUrl plus
 * the category_index path of mob.php. resultData becomes the parsed data, the server message, or a
 * fixed failure text. parseInfo handles a raw reply and reads its nested data object.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.ZhuanTiInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.DataParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuanTiTask extends BaseTask {

    /**
     * Leaves logPrinter unset. This form is used where only parseInfo is needed.
     */
    public ZhuanTiTask() {

    }

    public ZhuanTiTask(LogPrinter printer) {
        this.logPrinter = printer;

    }

    /**
     * Only a result string of exactly "1" leads to parsing. The nested "data" object is handed to
     * DataParser, unlike the small-list parser, which passes the whole reply. A missing key,
     * invalid JSON or other result returns null.
     */
    public ZhuanTiInfo parseInfo(String resp) {
        JSONObject jObject = null;
        ZhuanTiInfo info = null;
        try {
            jObject = new JSONObject(resp);
            if (jObject.getString("result").equals("1")) {
                JSONObject data = jObject.getJSONObject("data");
                info = DataParser.parseZhuanTiInfo(data);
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
            // Makes the count optional. Calling with one param, for example a catid alone, sends
            // _ck_c_num as 20.
            if (params.length > 1) {
                jo.put("_ck_c_num", params[1]);
            } else {
                jo.put("_ck_c_num", 20);
            }
            jo.put("_ck",
                    "catid,catname,child,description,image,itv_setting,itv_other,full_path,is_zan,slide_thumb");
            jo.put(
                    "_nk",
                    "catid,catname,child,description,image,itv_setting,itv_other,full_path,is_zan,slide_thumb");
            jo.put("_ck_c_key", "*");
            // This line reads the cmsUrl field directly, while the small-list task builds its URL
            // from getCmsUrl().
            String ret = NetConUtil.sendPostRequestByJson(AppConfig.cmsUrl
                            + "/mob.php?m=mobile&c=index&a=category_index",
                    AppConfig.signJson(jo));
            // Passes the TypeReference instance itself, so the result type is the one
            // ZhuanTiTaskTypeRef declares.
            SingleResult zhuantiResult = JSON.parseObject(ret,
                    new ZhuanTiTaskTypeRef(this));
            // A null parse from an empty reply becomes failCode with a fixed message, not an
            // exception.
            if (null != zhuantiResult) {
                if (zhuantiResult.getState()) {
                    statusCode = successCode;// 数据抓取成功
                    resultData = zhuantiResult.getData();
                } else {
                    statusCode = failCode;// 数据抓取失败
                    resultData = zhuantiResult.getMessage();
                }
            } else {
                statusCode = failCode;// 数据抓取失败
                resultData = "操作失败";
            }

        } catch (Exception e) {
            // Any exception, including a missing params[0], sets failCode and returns
            // errorMessage.
            handleException(e);
            statusCode = this.failCode;
            resultData = errorMessage;
            LogUtils.e(logTag + e.getMessage());
            return resultData;
        }

        return resultData;
    }

}
