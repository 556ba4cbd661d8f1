/*
 * Gives fastjson the parameterized type MultiResult<Commodity> through this subclass's type
 * argument, and keeps the given CommodityTask in task.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.Commodity;
import com.obsavio.model.template.MultiResult;

class CommodityTaskTypeRef extends TypeReference<MultiResult<Commodity>> {
	final CommodityTask task;

	CommodityTaskTypeRef(CommodityTask task) {
		this.task = task;
	}

}
