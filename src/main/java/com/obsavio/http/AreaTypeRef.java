/*
 * Supplies SingleResult<AreaStruct> as a full generic Type, which AreaCallback passes to
 * JSON.parseObject.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.AreaStruct;
import com.obsavio.model.template.SingleResult;

class AreaTypeRef extends TypeReference<SingleResult<AreaStruct>> {
	final AreaCallback task;

	AreaTypeRef(AreaCallback task) {
		super();
		this.task = task;
	}
}
