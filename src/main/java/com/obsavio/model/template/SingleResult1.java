/*
 * Has the same status fields and imageCode as SingleResult, but data is a ContentList<T>, so items
 * sit at getData().getLists() and either step may be null. result starts at 0 and the other fields
 * at null. toString prints data through ContentList.toString.
 */
package com.obsavio.model.template;

import java.io.Serializable;

public class SingleResult1<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer result = 0;
    private String message;
    private Boolean state;
    private Integer code;
    private Integer totalPage;
    private ContentList<T> data;
    private String imageCode;

    public Integer getCode() {
        return code;
    }

    public ContentList<T> getData() {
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
     * As in SingleResult, the parameter name data2 lets the assignment reach the field without
     * this; naming the parameter data would leave the field unchanged.
     */
    public void setData(ContentList<T> data2) {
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
