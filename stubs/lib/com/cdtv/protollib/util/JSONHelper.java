/*
 * Working replacement for the analytics library's JSONHelper (com.cdtv.protollib): turns an event
 * bean into JSON text with fastjson.
 */
package com.cdtv.protollib.util;

import com.alibaba.fastjson.JSON;

public class JSONHelper {

	public static String toJSON(Object object) {
		return JSON.toJSONString(object);
	}
}
