/*
 * Maps each status name to an int, read through getCode: SUCCESS 1, ERROR 0, NO_DATA 2, EX_PARAM
 * 3.
 */
package com.obsavio.model.template;

/**
 * @description 状态码
 */
public enum Code {
    SUCCESS(1), ERROR(0), NO_DATA(2), EX_PARAM(3);
    private int code;

    private Code(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
