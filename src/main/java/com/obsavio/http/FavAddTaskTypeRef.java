/*
 * Fastjson TypeReference subclass yielding SingleResult<CollectionBackBean> as a full generic
 * type; it keeps the given FavAddTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.CollectionBackBean;
import com.obsavio.model.template.SingleResult;

 class FavAddTaskTypeRef extends
		TypeReference<SingleResult<CollectionBackBean>> {
	final FavAddTask task;

	FavAddTaskTypeRef(FavAddTask task) {
		this.task = task;
	}

}
