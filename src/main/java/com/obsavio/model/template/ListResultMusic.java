/*
 * Paged response holding a list of T with result, message, state, code, totalPage and page. There
 * is no toString override, so printing one gives the default Object text.
 */
package com.obsavio.model.template;

import java.io.Serializable;
import java.util.List;

public class ListResultMusic<T> implements Serializable {
    private List<T> data;
    private Integer result = 0;
    private String message;
    private Boolean state;
    private Integer code;
    private Integer totalPage;
    private Integer page;

    public Integer getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unboxes page and returns 0 while it is still null, so callers get 0 rather than a
     * NullPointerException before setPage runs; because the setter takes an int, the field cannot
     * go back to null once set.
     */
    public int getPage() {
        return page == null ? 0 : page;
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

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(int page) {
        this.page = page;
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

}
