/*
 * Base response carrying result, message, state, code and totalPage; result starts at 0 and the
 * others at null, and accessors pass values through without checks. MultiResult and MultiResult1
 * extend it, and MultiResult1 reroutes the result and message accessors to its own fields.
 */
package com.obsavio.model.template;

import java.io.Serializable;

/**
 * @description 返回基本类型数据
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer result = 0;
    private String message;
    private Boolean state;
    private Integer code;
    private Integer totalPage;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResult() {
        return result;
    }

    public Boolean getState() {
        return state;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the overridable getters.
        return "Result [result=" + result + ", message=" + message + ", state="
                + state + ", code=" + code + ", totalPage=" + totalPage + "]";
    }

}
