/*
 * A fastjson TypeReference that captures SingleResult<UserInfo> for parsing and holds the RegTask
 * that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

class RegType extends TypeReference<SingleResult<UserInfo>>
{
    final RegTask task;

    RegType(RegTask regtask)
    {
        super();
        task = regtask;
    }
}
