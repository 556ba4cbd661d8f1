/*
 * Background task that posts a signed request with a fixed space id to the CMS poster endpoint.
 * When "state" is true, it parses the first entry of data.lists into an ad image. Otherwise it
 * returns the server's data.message. Any exception yields failCode and errorMessage. The outcome
 * is left in the inherited statusCode and resultData fields, and resultData is also returned.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.utils.DataParser;

import org.json.JSONObject;

public class AdImageTask extends BaseTask {

    /**
     * Sent as "spaceid" in every request. No constructor sets it.
     */
    private String spaceId ="78";

    public AdImageTask(LogPrinter logPrinter) {
        this.logPrinter = logPrinter;
    }
    @Override
    protected Object doInBackground(Object... params) {

        try {
            JSONObject objParams = new JSONObject();
            objParams.put("spaceid", spaceId);

            String url = AppConfig.cmsUrl + "/mob.php?m=mobile&c=showposter&a=newst";

            String jsonStr = NetConUtil.sendPostRequestByJson(url, AppConfig.signJson(objParams));
            LogUtils.e(jsonStr+"");
            JSONObject json = new JSONObject(jsonStr);

            if (json.getBoolean("state")){
                statusCode = successCode;
                // An empty "lists" array makes getJSONObject(0) throw, which ends in the catch as
                // a failure.
                resultData = DataParser.parseAdImage(json.getJSONObject("data").getJSONArray("lists").getJSONObject(0));
            } else {
                statusCode = failCode;
                resultData = json.getJSONObject("data").getString("message");
            }
        } catch (Exception e) {
            handleException(e);
            statusCode = this.failCode;
            resultData = errorMessage;
            LogUtils.e(e.getMessage());
        }

        return resultData;
    }
}
