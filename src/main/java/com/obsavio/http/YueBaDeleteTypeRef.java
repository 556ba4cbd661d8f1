/*
 * Exposes ReturnInfo as a Type for YueBaDeleteTask's fastjson parse of its reply.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ReturnInfo;

class YueBaDeleteTypeRef extends TypeReference<ReturnInfo> {
	final YueBaDeleteTask task;

	YueBaDeleteTypeRef(YueBaDeleteTask task) {
		super();
		this.task = task;
	}
}
