/*
 * Exposes ReturnInfo as a Type for YueBaCancelTask's fastjson parse of its reply.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ReturnInfo;

class YueBaCancelTypeRef extends TypeReference<ReturnInfo> {
	final YueBaCancelTask task;

	YueBaCancelTypeRef(YueBaCancelTask task) {
		super();
		this.task = task;
	}
}
