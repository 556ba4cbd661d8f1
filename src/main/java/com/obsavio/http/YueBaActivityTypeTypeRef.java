/*
 * Supplies ListResultNew<YaoYueTypeStruct> as a full generic Type, so YueBaActivityTypeTask's
 * parse yields typed YaoYueTypeStruct entries.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.YaoYueTypeStruct;
import com.obsavio.model.template.ListResultNew;

class YueBaActivityTypeTypeRef extends TypeReference<ListResultNew<YaoYueTypeStruct>> {
	final YueBaActivityTypeTask task;

	YueBaActivityTypeTypeRef(YueBaActivityTypeTask task) {
		super();
		this.task = task;
	}
}
