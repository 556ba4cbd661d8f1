/*
 * A fastjson TypeReference that captures the nested type SingleResult<ContentList<ContentStruct>>
 * so every level parses with its type; it holds its SearchTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

class SearchType extends TypeReference<SingleResult<ContentList<ContentStruct>>>
{
    final SearchTask task;

    SearchType(SearchTask searchtask)
    {
        super();
        task = searchtask;
    }
}
