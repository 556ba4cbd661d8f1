/*
 * Lets fastjson parse into SingleResult<MessageStruct> by keeping the type argument in this
 * subclass; the given ConDetailTaskMessage is kept in task.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.MessageStruct;
import com.obsavio.model.template.SingleResult;

/** 消息详情请求的结果类型 */
class ConDetailMessageTaskTypeRef extends
		TypeReference<SingleResult<MessageStruct>> {

	final ConDetailTaskMessage task;

	ConDetailMessageTaskTypeRef(ConDetailTaskMessage task) {
		this.task = task;
	}
}
