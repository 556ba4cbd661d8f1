package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.BaseEntity;
import com.obsavio.model.template.SingleResult;

 /**
  * Subclass so fastjson's getType() sees SingleResult<BaseEntity> rather than an erased type.
  */
 class ZanTaskTypeRef extends TypeReference<SingleResult<BaseEntity>>{
	final ZanTask task;
	 ZanTaskTypeRef(ZanTask task)
	{
		this.task=task;
				
			}
		
}
