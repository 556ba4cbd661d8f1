/*
 * Captures SingleResult<YaoYueStruct> as a full generic Type, which YueBaDetailTask passes to
 * fastjson when parsing.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.model.template.SingleResult;

class YueBaDetailTypeRef extends TypeReference<SingleResult<YaoYueStruct>> {
	final YueBaDetailTask task;

	YueBaDetailTypeRef(YueBaDetailTask task) {
		super();
		this.task = task;
	}
}
