package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

/**
 * Captures SingleResult<UserInfo> as a full generic Type for UserInfoCallback's fastjson parse of
 * the user-info reply.
 */
class UserInfoTypeRef extends TypeReference<SingleResult<UserInfo>> {
	final UserInfoCallback task;

	UserInfoTypeRef(UserInfoCallback task) {
		super();
		this.task = task;
	}
}
