/*
 * Captures the nested type SingleResult<ContentList<ContentStruct>> so fastjson can build both
 * generic levels; it holds the given ConListTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

 class ConListTaskTypeRef extends
		TypeReference<SingleResult<ContentList<ContentStruct>>> {
	final ConListTask task;

	ConListTaskTypeRef(ConListTask task) {
		this.task = task;
	}

}
