/*
 * Captures the full generic type SingleResult<Version> as a fastjson TypeReference, so parseObject
 * builds the nested Version object instead of a plain map.
 */
package com.obsavio.update;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.Version;
import com.obsavio.model.template.SingleResult;

class VersionTypeReference extends TypeReference<SingleResult<Version>> {

    final UpgradeCheckTask owner;

    VersionTypeReference(UpgradeCheckTask owner) {
        this.owner = owner;
    }

}
