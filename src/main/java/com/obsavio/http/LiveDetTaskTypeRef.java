package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.LiveItemStruct;
import com.obsavio.model.template.SingleResult;

/**
 * Subclass so getType() keeps SingleResult<LiveItemStruct> for fastjson parsing.
 */
class LiveDetTaskTypeRef extends TypeReference<SingleResult<LiveItemStruct>> {
}
