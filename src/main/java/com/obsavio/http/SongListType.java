/*
 * A fastjson TypeReference that captures ListResultNew<MusicInfoStruct> for parsing, and keeps the
 * SongListTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.model.template.ListResultNew;

class SongListType extends TypeReference<ListResultNew<MusicInfoStruct>>
{
    final SongListTask task;

    SongListType(SongListTask songlisttask)
    {
        super();
        task = songlisttask;
    }
}
