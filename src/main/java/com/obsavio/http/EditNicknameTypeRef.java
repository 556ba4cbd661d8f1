package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

/**
 * Captures SingleResult<String> as a generic Type, so EditNicknameTask can parse the nickname-edit
 * reply.
 */
class EditNicknameTypeRef extends
		TypeReference<SingleResult<String>> {
	final EditNicknameTask task;

	EditNicknameTypeRef(EditNicknameTask task) {
		super();
		this.task = task;
	}
}
