/*
 * Captures ListResultNew<YaoYueMemberStruct> as a runtime Type, so YueBaShenHeListTask parses
 * replies into typed YaoYueMemberStruct items.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.YaoYueMemberStruct;
import com.obsavio.model.template.ListResultNew;

class YueBaShenHeListTypeRef extends TypeReference<ListResultNew<YaoYueMemberStruct>> {
	final YueBaShenHeListTask task;

	YueBaShenHeListTypeRef(YueBaShenHeListTask task) {
		super();
		this.task = task;
	}
}
