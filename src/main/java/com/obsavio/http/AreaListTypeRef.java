/*
 * Captures ListResultNew<AreaStruct> as a runtime Type, so AreaListCallback can parse list replies
 * into typed AreaStruct items.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.AreaStruct;
import com.obsavio.model.template.ListResultNew;

class AreaListTypeRef extends TypeReference<ListResultNew<AreaStruct>> {
	final AreaListCallback task;

	AreaListTypeRef(AreaListCallback task) {
		super();
		this.task = task;
	}
}
