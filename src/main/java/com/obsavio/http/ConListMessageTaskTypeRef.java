/*
 * Keeps MultiResult1<MessageStruct> as a full generic type so fastjson can parse the message list
 * into it; it holds the given ConListTaskMessage.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.MessageStruct;
import com.obsavio.model.template.MultiResult1;

/** 消息列表请求的结果类型 */
class ConListMessageTaskTypeRef extends
		TypeReference<MultiResult1<MessageStruct>> {
	final ConListTaskMessage task;

	ConListMessageTaskTypeRef(ConListTaskMessage task) {
		this.task = task;
	}

}
