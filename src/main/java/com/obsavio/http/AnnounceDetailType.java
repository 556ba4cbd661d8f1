/*
 * Subclassing TypeReference captures SingleResult<AnnounceStruct> as a fastjson parse type for
 * AnnounceDetailTask, which it holds as owner.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.AnnounceStruct;
import com.obsavio.model.template.SingleResult;

class AnnounceDetailType extends TypeReference<SingleResult<AnnounceStruct>>{

	final AnnounceDetailTask owner;
	
	AnnounceDetailType(AnnounceDetailTask task){
		owner=task;
	}
}
