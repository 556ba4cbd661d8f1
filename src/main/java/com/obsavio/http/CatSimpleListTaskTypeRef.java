/*
 * Subclass of TypeReference so fastjson's getType() returns MultiResult<CategoryStruct> with its
 * argument intact; it stores the given CatSimpleListTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.template.MultiResult;

 class CatSimpleListTaskTypeRef extends
		TypeReference<MultiResult<CategoryStruct>> {
	final CatSimpleListTask task;

	CatSimpleListTaskTypeRef(CatSimpleListTask task) {
		this.task = task;
	}

}
