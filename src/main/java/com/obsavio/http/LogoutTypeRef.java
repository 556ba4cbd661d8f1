package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

/**
 * Captures SingleResult<String> as a generic Type, so LogoutTask can parse the logout reply.
 */
class LogoutTypeRef extends TypeReference<SingleResult<String>> {
	final LogoutTask task;

	LogoutTypeRef(LogoutTask task) {
		super();
		this.task = task;
	}
}
