/*
 * Pairs a list of T with a message String, like ListResult, but does not implement Serializable,
 * so Java serialization of an object holding a non-null instance of it throws
 * NotSerializableException.
 */
package com.obsavio.model.template;

import java.util.List;

public class GenericListResult<T> {

    private List<T> lists;

    private String message;

    public List<T> getLists() {
        return lists;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ListResult [lists=" + lists + ", message=" + message + "]";
    }
}
