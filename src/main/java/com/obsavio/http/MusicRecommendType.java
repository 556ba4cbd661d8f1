/*
 * A fastjson TypeReference that captures ListResultMusic<MusicInfoStruct> for parsing and holds
 * the MusicTuiJianTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.model.template.ListResultMusic;

class MusicRecommendType extends TypeReference<ListResultMusic<MusicInfoStruct>>
{
    final MusicTuiJianTask task;

    MusicRecommendType(MusicTuiJianTask musictuijiantask)
    {
        super();
        task = musictuijiantask;
    }
}
