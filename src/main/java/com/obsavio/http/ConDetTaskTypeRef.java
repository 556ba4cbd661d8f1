/*
 * Captures SingleResult<ContentStruct> as a full generic type for fastjson parsing; it holds the
 * ConDetTask passed to the constructor.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.SingleResult;

 class ConDetTaskTypeRef extends TypeReference<SingleResult<ContentStruct>> {
	final ConDetTask task;

	ConDetTaskTypeRef(ConDetTask task) {
		this.task = task;
	}
}
