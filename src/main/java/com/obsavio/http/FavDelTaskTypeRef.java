/*
 * Keeps ListResultNew<String> as a full generic type so fastjson can parse into it; it holds the
 * given FavDelTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.ListResultNew;

/** 删除收藏请求的结果类型 */
class FavDelTaskTypeRef extends
		TypeReference<ListResultNew<String>> {
	final FavDelTask task;

	FavDelTaskTypeRef(FavDelTask task) {
		this.task = task;
	}

}
