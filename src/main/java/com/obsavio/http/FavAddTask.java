/*
 * Adds one content item to the user's favorites on the CMS, sending catid, id and auth from the
 * first three arguments. On a true state with data present, resultData takes the getIfinfavorite
 * value of the returned CollectionBackBean. Otherwise resultData takes the server message, and
 * exceptions set failCode with errorMessage.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.CollectionBackBean;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

public class FavAddTask extends BaseTask {
	private Context context;

	public FavAddTask(LogPrinter logPrinter, Context context) {
		this.logPrinter = logPrinter;
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("catid", arg0[0]);
			obj.put("id", arg0[1]);
			obj.put("auth", arg0[2]);
			obj.put("client", "app");
			String jsonstr = NetConUtil
					.sendPostRequestByJson(AppConfig.getCmsUrl()+"/mob.php?m=mobile&c=member&a=addfavorite", AppConfig.signJson(obj));
			SingleResult datas = JSON.parseObject(
					jsonstr, new FavAddTaskTypeRef(this));
			// If parsing yields null, getState throws and the catch reports errorMessage instead
			// of a server message.
			if (datas.getState() && datas.getData()!=null) {
				statusCode = successCode;
				// The cast relies on FavAddTaskTypeRef parsing data as CollectionBackBean; any
				// other type throws into the catch.
				resultData=((CollectionBackBean) datas.getData()).getIfinfavorite();
			} else {
				statusCode = failCode;
				resultData=datas.getMessage();
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag + e.getMessage());
		}
		return resultData;
	}
}
