/*
 * Generic holder for a list of T under lists; SingleResult1 keeps one as its data, so its items
 * are reached through getData().getLists().
 */
package com.obsavio.model.template;

import java.io.Serializable;
import java.util.List;

public class ContentList<T> implements Serializable {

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
