/*
 * Holds the generic type SingleResult<Commodity> for fastjson parsing, and keeps the
 * JiFenSCCommodityDetailTask passed to the constructor.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.Commodity;
import com.obsavio.model.template.SingleResult;

class CommodityTypeRef extends TypeReference<SingleResult<Commodity>> {

    final JiFenSCCommodityDetailTask task;

    CommodityTypeRef(JiFenSCCommodityDetailTask task) {
        super();
        this.task = task;
    }
}
