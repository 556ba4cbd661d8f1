/*
 * Subclassing fastjson's TypeReference captures MultiResult1<AnnounceStruct>, so getType() returns
 * the full generic type for parsing announcement replies.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.AnnounceStruct;
import com.obsavio.model.template.MultiResult1;

class AnnounceListTypeRef extends TypeReference<MultiResult1<AnnounceStruct>> {
	final AnnounceListTask task;

	AnnounceListTypeRef(AnnounceListTask task) {
		super();
		this.task = task;
	}
}
