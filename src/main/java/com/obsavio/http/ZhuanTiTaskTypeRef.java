/*
 * Gives fastjson the parameterized type SingleResult<ZhuanTiInfo> through this subclass, and
 * stores the given ZhuanTiTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ZhuanTiInfo;
import com.obsavio.model.template.SingleResult;

 class ZhuanTiTaskTypeRef extends TypeReference<SingleResult<ZhuanTiInfo>>{
	
	 final ZhuanTiTask task;
	 
	 ZhuanTiTaskTypeRef(ZhuanTiTask task){
		 
		 this.task = task;
		 
	 }
	
}
