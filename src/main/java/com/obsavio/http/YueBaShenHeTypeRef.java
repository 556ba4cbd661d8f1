/*
 * Exposes ReturnInfo as a Type for YueBaShenHeTask's fastjson parse of its reply.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ReturnInfo;

class YueBaShenHeTypeRef extends TypeReference<ReturnInfo> {
	final YueBaShenHeTask task;

	YueBaShenHeTypeRef(YueBaShenHeTask task) {
		super();
		this.task = task;
	}
}
