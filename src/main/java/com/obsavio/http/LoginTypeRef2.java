/*
 * TypeReference subclass that gives fastjson SingleResult<UserInfo> for the login response; it
 * holds the given LoginCallback3.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

 class LoginTypeRef2 extends TypeReference<SingleResult<UserInfo>> {
	final LoginCallback3 callback;

	LoginTypeRef2(LoginCallback3 callback) {
		this.callback = callback;
	}

}
