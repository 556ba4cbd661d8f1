/*
 * Holds fixed message texts as public String constants for success, server error, no data and bad
 * parameters.
 */
package com.obsavio.model.template;

public class ResultMessages {

    public static final String SUCCESS_MESSAGE = "成功！";
    public static final String SERVER_ERROR_MESSAGE = "服务器出现，请稍后再试！";
    public static final String NO_DATA_MESSAGE = "没有数据！";
    public static final String PARAM_ERROR_MESSAGE = "参数异常！";
}
