package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

/**
 * Captures SingleResult<UserInfo> so fastjson parses the data field as UserInfo.
 */
class OpenPlatformRegisterType extends TypeReference<SingleResult<UserInfo>> {
	
	final OpenPlatformRegisterCallback owner;
	
	OpenPlatformRegisterType(OpenPlatformRegisterCallback own){
		owner=own;
	}
}
