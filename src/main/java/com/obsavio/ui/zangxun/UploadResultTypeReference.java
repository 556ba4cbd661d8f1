/*
 * Gives fastjson the full generic type SingleResult<UploadBackBean> by subclassing TypeReference,
 * so an upload reply can be parsed.
 */
package com.obsavio.ui.zangxun;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ask.UploadBackBean;
import com.obsavio.model.template.SingleResult;

class UploadResultTypeReference extends TypeReference<SingleResult<UploadBackBean>> {
    final UploadCallback owner;
    UploadResultTypeReference(UploadCallback owner) {
        this.owner = owner;
    }
}
