package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

/**
 * Captures SingleResult<UserInfo> as a generic Type for LoginCallback2's fastjson parse of the
 * login reply.
 */
class LoginTypeRef extends TypeReference<SingleResult<UserInfo>> {
	final LoginCallback2 task;

	LoginTypeRef(LoginCallback2 task) {
		super();
		this.task = task;
	}
}
