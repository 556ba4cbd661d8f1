/*
 * Captures SingleResult<String> as a fastjson parse type for ProfileEditTask responses.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

class ProfileEditResultType extends TypeReference<SingleResult<String>>{

	final ProfileEditTask owner;
	
	ProfileEditResultType(ProfileEditTask task){
		owner=task;
	}
}
