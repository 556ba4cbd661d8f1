/*
 * Fastjson TypeReference subclass that keeps MultiResult<CategoryStruct> as a full generic type
 * for parsing; it holds the given CatConListTasknew.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.template.MultiResult;

 class CatConListTaskTypeRef extends
		TypeReference<MultiResult<CategoryStruct>> {
	final CatConListTasknew task;

	CatConListTaskTypeRef(CatConListTasknew task) {
		this.task = task;
	}

}
