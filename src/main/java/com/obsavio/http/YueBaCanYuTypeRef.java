/*
 * Exposes ReturnInfo as the Type that YueBaCanYuTask hands to fastjson when parsing.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ReturnInfo;

class YueBaCanYuTypeRef extends TypeReference<ReturnInfo> {
	final YueBaCanYuTask task;

	YueBaCanYuTypeRef(YueBaCanYuTask task) {
		super();
		this.task = task;
	}
}
