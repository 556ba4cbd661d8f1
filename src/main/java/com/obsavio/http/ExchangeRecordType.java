/*
 * A fastjson TypeReference that captures MultiResult1<AwardStruct> so the nested award items are
 * parsed with their type, and holds the JiFenSCDuiHuanRecordTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.AwardStruct;
import com.obsavio.model.template.MultiResult1;

class ExchangeRecordType extends TypeReference<MultiResult1<AwardStruct>>
{
    final JiFenSCDuiHuanRecordTask task;

    ExchangeRecordType(JiFenSCDuiHuanRecordTask jifenscduihuanrecordtask)
    {
        super();
        task = jifenscduihuanrecordtask;
    }
}
