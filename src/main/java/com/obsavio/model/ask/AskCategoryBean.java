/*
 * Serializable category record with id, parent_id and sort as primitive ints and title, type, icon
 * and url_token as Strings; accessors pass values through unchanged.
 */
package com.obsavio.model.ask;

import java.io.Serializable;

public class AskCategoryBean implements Serializable {

    /**
     * Primitive ints read 0 when never set, so an unset id or parent_id cannot be told apart from
     * a real 0.
     */
    private int id;
    private String title;
    private String type;
    private String icon;
    private int parent_id;
    /**
     * Only stored here; this class does no ordering by it.
     */
    private int sort;
    private String url_token;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl_token() {
        return url_token;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl_token(String url_token) {
        this.url_token = url_token;
    }

    /**
     * Prints the int fields bare and the String fields in single quotes, with null Strings shown
     * as 'null'.
     */
    @Override
    public String toString() {
        return "AskCategoryBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", icon='" + icon + '\'' +
                ", parent_id=" + parent_id +
                ", sort=" + sort +
                ", url_token='" + url_token + '\'' +
                '}';
    }
}
