/*
 * Captures SingleResult<String> as a fastjson parse type for LicenseTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

class LicenseResultType extends TypeReference<SingleResult<String>> {
	
	final LicenseTask owner;
	
	LicenseResultType(LicenseTask own){
		owner=own;
	}
}
