/*
 * Response carrying one value of type T plus an imageCode String and the same status fields as
 * Result (result, message, state, code, totalPage), without extending Result. result starts at 0
 * and the rest at null. Accessors pass values through, and data is stored as given, not copied.
 */
package com.obsavio.model.template;

import java.io.Serializable;

public class SingleResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer result = 0;
    private String message;
    private Boolean state;
    private Integer code;
    private Integer totalPage;
    private T data;
    private String imageCode;

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getImageCode() {
        return imageCode;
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

    /**
     * Because the parameter is named data2, the plain assignment reaches the field without this;
     * renaming the parameter to data would make the line assign it to itself.
     */
    public void setData(T data2) {
        data = data2;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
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
        return "SingleResult [result=" + result + ", message=" + message
                + ", state=" + state + ", code=" + code + ", totalPage="
                + totalPage + ", data=" + data + ", imageCode=" + imageCode
                + "]";
    }
}
