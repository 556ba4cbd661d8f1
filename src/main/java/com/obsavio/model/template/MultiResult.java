/*
 * Extends Result with a ListResult holding the items plus total, size, nowpage and page Integers,
 * so the list sits at getData().getLists() and status comes from the inherited fields.
 */
package com.obsavio.model.template;

public class MultiResult<T> extends Result {
    private static final long serialVersionUID = 1L;
    private ListResult<T> data;
    private Integer total;
    private Integer size;
    private Integer nowpage;
    private Integer page;

    public ListResult<T> getData() {
        return data;
    }

    public Integer getNowpage() {
        return nowpage;
    }

    public Integer getPage() {
        return page;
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

    public void setNowpage(Integer nowpage) {
        this.nowpage = nowpage;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here; the inherited result, message, state, code and
        // totalPage are left out, unlike Result.toString.
        return "MultiResult{" +
                "data=" + data +
                ", total=" + total +
                ", size=" + size +
                ", nowpage=" + nowpage +
                ", page=" + page +
                '}';
    }
}
