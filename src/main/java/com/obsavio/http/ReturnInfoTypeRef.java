/*
 * Gives fastjson the plain ReturnInfo type and keeps the JiFenSCCommodityDuiHuanTask passed at
 * construction.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ReturnInfo;

class ReturnInfoTypeRef extends TypeReference<ReturnInfo> {

    final JiFenSCCommodityDuiHuanTask task;

    ReturnInfoTypeRef(JiFenSCCommodityDuiHuanTask task) {
        super();
        this.task = task;
    }
}
