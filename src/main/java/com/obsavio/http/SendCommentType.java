/*
 * A fastjson TypeReference that captures SingleResult<String> for parsing and holds the
 * SendCommentTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

class SendCommentType extends TypeReference<SingleResult<String>>
{
    final SendCommentTask task;

    SendCommentType(SendCommentTask sendcommenttask)
    {
        super();
        task = sendcommenttask;
    }
}
