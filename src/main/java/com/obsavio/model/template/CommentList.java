/*
 * Generic wrapper holding a list of T in the package-private field lists, with plain accessors;
 * null until setLists is called.
 */
package com.obsavio.model.template;

import java.io.Serializable;
import java.util.List;

public class CommentList<T> implements Serializable {

    List<T> lists;

    public List<T> getLists() {
        return lists;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    @Override
    public String toString() {
        return "ContentList{" +
                "lists=" + lists +
                '}';
    }
}
