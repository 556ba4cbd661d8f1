/*
 * A fastjson TypeReference that captures the full generic type ListResultNew<Commodity> for
 * parsing, and keeps the JiFenSCListTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.Commodity;
import com.obsavio.model.template.ListResultNew;

class CommodityListType extends TypeReference<ListResultNew<Commodity>>
{
    final JiFenSCListTask task;

    CommodityListType(JiFenSCListTask jifensclisttask)
    {
        super();
        task = jifensclisttask;
    }
}
