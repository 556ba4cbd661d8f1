/*
 * Captures ListResultNew<YaoYueStruct> as a runtime Type, which YueBaMyCanYuTask uses to parse its
 * list reply.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.model.template.ListResultNew;

class YueBaMyCanYuTypeRef extends TypeReference<ListResultNew<YaoYueStruct>> {
	final YueBaMyCanYuTask task;

	YueBaMyCanYuTypeRef(YueBaMyCanYuTask task) {
		super();
		this.task = task;
	}
}
