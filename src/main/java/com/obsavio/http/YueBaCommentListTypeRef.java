/*
 * Captures ListResultNew<YaoYueCommentStruct> as a runtime Type, so YueBaCommentListTask parses
 * comment lists into typed YaoYueCommentStruct items.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.YaoYueCommentStruct;
import com.obsavio.model.template.ListResultNew;

class YueBaCommentListTypeRef extends TypeReference<ListResultNew<YaoYueCommentStruct>> {
	final YueBaCommentListTask task;

	YueBaCommentListTypeRef(YueBaCommentListTask task) {
		super();
		this.task = task;
	}
}
