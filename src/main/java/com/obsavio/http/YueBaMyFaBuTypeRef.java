/*
 * Captures ListResultNew<YaoYueStruct> as a runtime Type, which YueBaMyFaBuTask uses to parse its
 * list reply.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.model.template.ListResultNew;

class YueBaMyFaBuTypeRef extends TypeReference<ListResultNew<YaoYueStruct>> {
	final YueBaMyFaBuTask task;

	YueBaMyFaBuTypeRef(YueBaMyFaBuTask task) {
		super();
		this.task = task;
	}
}
