/*
 * Handles the reply to ApiClient.login. A network failure is reported to the handler with code -3,
 * and a null or unparseable reply with code -1. Any parsed reply is dispatched with the server's
 * code. When that code is 0 and the reply carries user data, the user is first given a derived
 * opAuth, then saved together with the password typed at login.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.SecTool;

class LoginCallback extends RequestCallBack<String>
{
	final ApiClient outer;
    final String password;
	final Handler handler;

    LoginCallback(ApiClient apiClient, String password, Handler handler)
    {
        super();
    	outer = apiClient;
        this.password = password;
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException e, String msg)
    {
        LogUtils.d((new StringBuilder()).append("error=").append(e).append(",msg=").append(msg).toString());
        ResultDispatcher.dispatch(this.handler, 10, -3, "\u7F51\u7EDC\u4E0D\u7ED9\u529B");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo)
    {
        String json = responseInfo.result;
        try {
	        // UserInfoResultType supplies the SingleResult<UserInfo> type, so fastjson fills in
	        // the nested user data.
	        SingleResult<UserInfo> result = JSON.parseObject(json, new UserInfoResultType(this).getType());
	        if (result == null) {
	        	ResultDispatcher.dispatch(this.handler, 10, -1, json);
	        	return;
	        }
	        // on a successful login, store the user with its derived auth and remember the password
	        if(result.getCode().intValue() == 0 && result.getData() != null){
	        	UserInfo userInfo = result.getData();
	        	// opAuth is built from the username and password of the returned user, not from
	        	// the password typed at login.
	        	userInfo.setOpAuth(SecTool.encodeSecure(new String[] {
	        			userInfo.getUsername(), userInfo.get_password()
	            }));
	        	AppConfig.saveUser(userInfo);
	        	AppConfig.savePassword(password);
	        }
	        ResultDispatcher.dispatch(this.handler, 10, result.getCode().intValue(), result);
        }
        catch (JSONException e){
        	e.printStackTrace();
            ResultDispatcher.dispatch(this.handler, 10, -1, json);
        }

    }
}
