/*
 * Subclass of TypeReference whose getType() yields SingleResult<ZhuanTiSmallInfo> for fastjson
 * parsing; it keeps the ZhuanTiSmallTask passed in.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ZhuanTiSmallInfo;
import com.obsavio.model.template.SingleResult;

 class ZhuanTiSmallTaskTypeRef extends TypeReference<SingleResult<ZhuanTiSmallInfo>>{
	
	 final ZhuanTiSmallTask task;
	 
	 ZhuanTiSmallTaskTypeRef(ZhuanTiSmallTask task){
		 
		 this.task = task;
		 
	 }
	
}
