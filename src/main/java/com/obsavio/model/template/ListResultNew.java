/*
 * Response holding a list of T, the status fields result, message, state, code, ext and totalPage,
 * and paging details in a YaoYuePageStruct. result and ext start at 0 and the rest at null, so an
 * unfilled response reads as result 0 with no data. Accessors pass values through unchanged.
 */
package com.obsavio.model.template;

import com.obsavio.model.YaoYuePageStruct;

import java.io.Serializable;
import java.util.List;

public class ListResultNew<T> implements Serializable {

    private List<T> data;

    private Integer result = 0;
    private String message;
    private Boolean state;
    private Integer code;
    /**
     * Like result, defaults to 0, so getExt returns 0 rather than null until setExt runs; passing
     * null to setExt does make it null.
     */
    private Integer ext = 0;
    private Integer totalPage;

    /**
     * Kept apart from the plain totalPage Integer beside it; the two are set independently, and
     * nothing here keeps them in step.
     */
    private YaoYuePageStruct page;

    public Integer getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    public Integer getExt() {
        return ext;
    }

    public String getMessage() {
        return message;
    }

    public YaoYuePageStruct getPage() {
        return page;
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

    public void setExt(Integer ext) {
        this.ext = ext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(YaoYuePageStruct page) {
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

    @Override
    public String toString() {
        return "ListResultNew{" +
                "data=" + data +
                ", result=" + result +
                ", message='" + message + '\'' +
                ", state=" + state +
                ", code=" + code +
                ", ext=" + ext +
                ", totalPage=" + totalPage +
                ", page=" + page +
                '}';
    }
}
