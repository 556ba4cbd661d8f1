/*
 * A fastjson TypeReference for parsing a ReturnInfo reply; it holds the PutSongCommentTask that
 * created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ReturnInfo;

class PutSongCommentType extends TypeReference<ReturnInfo>
{
    final PutSongCommentTask task;

    PutSongCommentType(PutSongCommentTask putsongcommenttask)
    {
        super();
        task = putsongcommenttask;
    }
}
