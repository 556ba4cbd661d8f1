/*
 * Holds the generic type ListResultNew<JiFenJiluStruct> for fastjson parsing, and keeps the
 * JiFenJiluListTask passed at construction.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.JiFenJiluStruct;
import com.obsavio.model.template.ListResultNew;

/*********
 * 积分
 * 
 */

class JiFenJiluTypeRef extends
		TypeReference<ListResultNew<JiFenJiluStruct>> {

	final JiFenJiluListTask task;

	JiFenJiluTypeRef(JiFenJiluListTask task) {
		super();
		this.task = task;
	}
}
