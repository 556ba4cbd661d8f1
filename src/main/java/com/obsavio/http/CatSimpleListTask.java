/*
 * Fetches one page of a content category from the CMS and reports the outcome through
 * ResultDispatcher rather than through the task's return value. The constructor captures every
 * request value, and doInBackground builds a JSON body, signs and posts it, and parses the reply
 * into MultiResult. Each path ends in one sendResult call to the handler under messageWhat: the
 * server's result code on a parsed reply, -2 for a reply ObjTool.isNotNull rejects, -1 for
 * unparseable JSON or a JSON building error, and -3 for network exceptions.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.ocean.util.ObjTool;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.BaseTaskNew;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.template.MultiResult;
import com.obsavio.utils.UserHelper;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class CatSimpleListTask extends BaseTaskNew {

	/**
	 * Handler and message code that every dispatched result is addressed to; both are set only by
	 * the constructor.
	 */
	private Handler handler;
	private int messageWhat;
	private String catId;
	private int page;
	private String ck;
	private int pageSize;
	private String ckKey;
	private int ckNum;
	
	public CatSimpleListTask(Handler handler,int messageWhat, String catId,int page ,int pageSize,String ck,int ckNum,String ckKey) {
		this.handler=handler;
		this.messageWhat=messageWhat;
		this.catId=catId;
		this.ckNum=ckNum;
		this.ckKey=ckKey;
		this.ck=ck;
		this.page=page;
		this.pageSize=pageSize;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject obj = new JSONObject();
			// Every value is prefixed with "" so it is sent as a JSON string, and a null catId or
			// ck is sent as the text "null" instead of being left out.
			obj.put("catid", "" + catId);
			obj.put("_ck", "" + ck);
			obj.put("page", "" + page);		
			obj.put("pageSize", "" +  pageSize);
			obj.put("_ck_c_num", "" + ckNum);
			obj.put("_ck_c_key", "" + ckKey);
			obj.put("auth", "" + UserHelper.getOpAuthToken());
			obj.put("client", "app");
			try {
				String jsonstr = NetConUtil.sendPostRequestByJson(AppConfig
						.getCmsUrl() + "/mob.php?m=mobile&c=index&a=category", AppConfig.signJson(obj));
				if (!ObjTool.isNotNull(jsonstr)) {
					// 请求有问题
					ResultDispatcher.sendResult(handler, messageWhat, -2, null);
				} else {
					MultiResult res;
					// The fastjson exception is caught here because the outer catch only handles
					// org.json's JSONException; catching it turns a malformed body into the -1
					// branch below.
					try {
						res = JSON.parseObject(
								jsonstr, new CatSimpleListTaskTypeRef(this).getType());
					} catch (com.alibaba.fastjson.JSONException e) {
						e.printStackTrace();
						res = null;
					}
					LogUtils.e("result==" + res);
					if (res != null) {
						// 解析结果属性赋值
						ResultDispatcher.sendResult(handler, messageWhat, res.getResult(),res);
					}else{
						//解析出问题了
						ResultDispatcher.sendResult(handler, messageWhat, -1,res);
					}
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				// 解析失败，网络问题
				ResultDispatcher.sendResult(handler, messageWhat, -3, null);
			} catch (IOException e) {
				e.printStackTrace();
				// 解析失败，网络问题
				ResultDispatcher.sendResult(handler, messageWhat, -3, null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
//			直接截取失败
			ResultDispatcher.sendResult(handler, messageWhat, -1, null);
		}
		// The return value carries nothing, and callers get the result only from the handler
		// message.
		return "";
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);
	}

}
