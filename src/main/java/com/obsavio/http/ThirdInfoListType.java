/*
 * Subclassing TypeReference captures ListResultNew<ThirdInfo> as a fastjson parse type for
 * ThirdInfoListCallback; owner is only stored here.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ThirdInfo;
import com.obsavio.model.template.ListResultNew;

class ThirdInfoListType extends TypeReference<ListResultNew<ThirdInfo>> {
	
	final ThirdInfoListCallback owner;
	
	ThirdInfoListType(ThirdInfoListCallback own){
		owner=own;
	}
}
