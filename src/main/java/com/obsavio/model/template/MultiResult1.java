/*
 * Works like MultiResult, but overrides getResult, setResult, getMessage and setMessage to use its
 * own result2 and message2. Through dynamic dispatch, calls made via a Result reference also reach
 * these fields. state, code and totalPage still come from Result.
 */
package com.obsavio.model.template;

public class MultiResult1<T> extends Result {
    private static final long serialVersionUID = 2L;
    private ListResult<T> data;
    private Integer total;
    private Integer size;
    private Integer nowpage;
    private Integer page;
    private Integer result2;
    private String message2;

    public ListResult<T> getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message2;
    }

    public Integer getNowpage() {
        return nowpage;
    }

    public Integer getPage() {
        return page;
    }

    @Override
    public Integer getResult() {
        return result2;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(ListResult<T> data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        message2 = message;
    }

    public void setNowpage(Integer nowpage) {
        this.nowpage = nowpage;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public void setResult(Integer result) {
        result2 = result;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "MultiResult [data=" + data + ", total=" + total + ", size="
                + size + ", nowpage=" + nowpage + ", page=" + page + ", result="
                + result2 + ", message=" + message2 + "]";
    }

}
