/*
 * A fastjson TypeReference that captures SingleResult<String> for parsing, and holds the
 * ReviewDetailsTask that created it.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

class ReviewDetailsType extends TypeReference<SingleResult<String>>
{
    final ReviewDetailsTask task;

    ReviewDetailsType(ReviewDetailsTask reviewdetailstask)
    {
        super();
        task = reviewdetailstask;
    }
}
