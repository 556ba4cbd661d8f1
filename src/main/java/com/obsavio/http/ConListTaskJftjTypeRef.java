/*
 * Supplies MultiResult1<ContentStruct> to fastjson through this subclass's type argument, and
 * keeps the given ConListTaskJFTJ in task.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.MultiResult1;

 class ConListTaskJftjTypeRef extends
		TypeReference<MultiResult1<ContentStruct>> {
	final ConListTaskJFTJ task;

	ConListTaskJftjTypeRef(ConListTaskJFTJ task) {
		this.task = task;
	}

}
