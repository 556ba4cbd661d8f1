/*
 * Exposes ReturnInfo as a Type for YueBaCommentTask's fastjson parse of its reply.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ReturnInfo;

class YueBaCommentTypeRef extends TypeReference<ReturnInfo> {
	final YueBaCommentTask task;

	YueBaCommentTypeRef(YueBaCommentTask task) {
		super();
		this.task = task;
	}
}
