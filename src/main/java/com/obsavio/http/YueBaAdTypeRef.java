/*
 * Captures ListResultNew<YaoYueAdStruct> as a runtime Type, which YueBaAdTask uses to parse its
 * list reply.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.YaoYueAdStruct;
import com.obsavio.model.template.ListResultNew;

class YueBaAdTypeRef extends TypeReference<ListResultNew<YaoYueAdStruct>> {
	final YueBaAdTask task;

	YueBaAdTypeRef(YueBaAdTask task) {
		super();
		this.task = task;
	}
}
