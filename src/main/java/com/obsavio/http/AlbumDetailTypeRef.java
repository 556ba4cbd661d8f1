/*
 * Holds the generic type SingleResult<AlbumDetailStruct> so fastjson can parse a reply into it,
 * and keeps its AlbumDetailTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.AlbumDetailStruct;
import com.obsavio.model.template.SingleResult;

class AlbumDetailTypeRef extends
		TypeReference<SingleResult<AlbumDetailStruct>> {

	final AlbumDetailTask task;

	AlbumDetailTypeRef(AlbumDetailTask task) {
		super();
		this.task = task;
	}
}
