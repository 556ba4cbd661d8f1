/*
 * Captures the nested type SingleResult<ContentList<ContentStruct>> so fastjson fills both generic
 * levels; it keeps the FavListTask passed in.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

 class FavListTaskTypeRef extends
		TypeReference<SingleResult<ContentList<ContentStruct>>> {
	final FavListTask task;

	FavListTaskTypeRef(FavListTask task) {
		this.task = task;
	}

}
