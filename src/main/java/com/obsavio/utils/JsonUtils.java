package com.obsavio.utils;

import com.alibaba.fastjson.JSON;

/**
 * 
 * ClassName: JsonUtils <br/>  
 * Function: json工具类 <br/>  
 */
public class JsonUtils extends JSON{

	/**
	 * parseJson:将json字符串转化为指定对象 <br/>
	 * 
	 * @param jsonString json字符串
	 * @param clazz  指定的类
	 * @return 返回指定的类
	 */
	public static <E> E parseJson(String jsonString, Class<E> clazz) {
		return JSON.parseObject(jsonString, clazz);

	}

	/**
	 * toJson:将bean转化为json字符串 <br/>
	 * 
	 * @param object  要转化为json的类
	 * @return 返回json字符串
	 */
	public static String toJson(Object object) {
		return toJSONString(object);
	}

}
