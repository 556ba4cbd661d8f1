/*
 * TypeReference subclass that gives fastjson SingleResult<UserInfo> for the register response,
 * holding the given RegisterCallback.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

 class RegisterTypeRef extends TypeReference<SingleResult<UserInfo>> {
	final RegisterCallback callback;

	RegisterTypeRef(RegisterCallback callback) {
		this.callback = callback;
	}

}
