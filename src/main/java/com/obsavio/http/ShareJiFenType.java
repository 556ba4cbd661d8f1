/*
 * A fastjson TypeReference that captures SingleResult<JiFenStruct> for parsing, and keeps the
 * ShareJiFenTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.JiFenStruct;
import com.obsavio.model.template.SingleResult;

class ShareJiFenType extends TypeReference<SingleResult<JiFenStruct>>
{
    final ShareJiFenTask task;

    ShareJiFenType(ShareJiFenTask sharejifentask)
    {
        super();
        task = sharejifentask;
    }
}
