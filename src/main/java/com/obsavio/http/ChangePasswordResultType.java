/*
 * Captures SingleResult<String> as a fastjson parse type for ChangePasswordTask responses.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

class ChangePasswordResultType extends TypeReference<SingleResult<String>>{

	final ChangePasswordTask owner;
	
	ChangePasswordResultType(ChangePasswordTask task){
		owner=task;
	}
}
