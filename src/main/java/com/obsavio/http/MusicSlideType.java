/*
 * A fastjson TypeReference that captures ListResultNew<MusicInfoStruct> for parsing, and keeps the
 * MusicSlideTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.model.template.ListResultNew;

class MusicSlideType extends TypeReference<ListResultNew<MusicInfoStruct>>
{
    final MusicSlideTask task;

    MusicSlideType(MusicSlideTask musicslidetask)
    {
        super();
        task = musicslidetask;
    }
}
