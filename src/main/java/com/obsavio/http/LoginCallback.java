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

    LoginCallback(ApiClient apiclient, String s, Handler handler)
    {
        super();
    	outer = apiclient;
        password = s;
        this.handler = handler;
    }

    @Override
    public void onFailure(HttpException httpexception, String s)
    {
        LogUtils.d((new StringBuilder()).append("error=").append(httpexception).append(",msg=").append(s).toString());
        ResultDispatcher.dispatch(this.handler, 10, -3, "\u7F51\u7EDC\u4E0D\u7ED9\u529B");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo)
    {
        String s1 = responseinfo.result;
        try {
	        SingleResult<UserInfo> singleresult = JSON.parseObject(s1, new UserInfoResultType(this).getType());
	        if (singleresult == null) {
	        	ResultDispatcher.dispatch(this.handler, 10, -1, s1);
	        	return;
	        }
	        // on a successful login, store the user with its derived auth and remember the password
	        if(singleresult.getCode().intValue() == 0 && singleresult.getData() != null){
	        	UserInfo userInfo = singleresult.getData();
	        	userInfo.setOpAuth(SecTool.encodeSecure(new String[] {
	        			userInfo.getUsername(), userInfo.get_password()
	            }));
	        	AppConfig.saveUser(userInfo);
	        	AppConfig.savePassword(password);
	        }
	        ResultDispatcher.dispatch(this.handler, 10, singleresult.getCode().intValue(), singleresult);
        }
        catch (JSONException e){
        	e.printStackTrace();
            ResultDispatcher.dispatch(this.handler, 10, -1, s1);
        }

    }
}
