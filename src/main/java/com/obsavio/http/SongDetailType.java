/*
 * A fastjson TypeReference that captures SingleResult<SongDetailStruct> for parsing, and keeps the
 * SongDetailTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.SongDetailStruct;
import com.obsavio.model.template.SingleResult;

class SongDetailType extends TypeReference<SingleResult<SongDetailStruct>>
{
    final SongDetailTask task;

    SongDetailType(SongDetailTask songdetailtask)
    {
        super();
        task = songdetailtask;
    }
}
