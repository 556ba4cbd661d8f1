/*
 * Fetches a single category's details. It posts catid, a field list under "_nk" and client "app"
 * to the CMS category endpoint. Success is decided by the boolean "state", and data.now is parsed
 * into a category. Otherwise a "result" of 20004 sets only the status, and any other result
 * returns data.message. Exceptions return errorMessage.
 */
package com.obsavio.http;

import android.content.Context;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.utils.DataParser;

import org.json.JSONObject;

public class CatDetTask extends BaseTask {

	private Context context;
	public CatDetTask(LogPrinter logPrinter, Context context) {
		this.logPrinter = logPrinter;
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("catid", params[0]);
			// The field list goes under "_nk", unlike the "_ck" key used by the category index
			// requests.
			objParams.put("_nk",
					"catid,catname,child,description,image,itv_setting,itv_other,full_path,is_zan,slide_thumb");
			objParams.put("client", "app");
			String mMethod = AppConfig.getCmsUrl();
			mMethod = mMethod + "/mob.php?m=mobile&c=index&a=category";
			String jsonStr = NetConUtil.sendPostRequestByJson(mMethod, AppConfig.signJson(objParams));
			JSONObject json = new JSONObject(jsonStr);

			if (json.getBoolean("state")) {
				statusCode = successCode;
				resultData = DataParser.parseCategory(json.getJSONObject("data").getJSONObject("now"));
			} else if ("20004".equals(json.getString("result"))){
				statusCode = 20004;
			}else {
				statusCode = this.failCode;
				resultData = json.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = this.failCode;
			resultData = errorMessage;
			LogUtils.e(logTag + e.getMessage());
		}
		return resultData;
	}
}
