/*
 * Represents one node in a tree of filter options. Each node has an id, a parentid and a children
 * list of more nodes, plus name, listorder, style, keyid and description Strings.
 * MenuConditionBean stores the node a user chose as selectInfo. Accessors pass values and list
 * references through without checks.
 */
package com.obsavio.model.news;

import java.io.Serializable;
import java.util.List;

public class ConditionInfoBean implements Serializable {
    private String id;

    /**
     * Only stored; nothing here checks that it matches the id of the node whose children list
     * holds this one.
     */
    private String parentid;

    private String name;

    private String listorder;

    private String style;

    private String keyid;

    private String description;

    /**
     * Null on a node whose setChildren was never called, so code walking the tree must check for
     * null as well as for an empty list.
     */
    private List<ConditionInfoBean> children;

    public List<ConditionInfoBean> getChildren() {
        return children;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getKeyid() {
        return keyid;
    }

    public String getListorder() {
        return listorder;
    }

    public String getName() {
        return name;
    }

    public String getParentid() {
        return parentid;
    }

    public String getStyle() {
        return style;
    }

    public void setChildren(List<ConditionInfoBean> children) {
        this.children = children;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public String toString() {
        // Recurses through children, so printing a root node prints its whole subtree.
        return "ConditionInfoBean{" +
                "id='" + id + '\'' +
                ", parentid='" + parentid + '\'' +
                ", name='" + name + '\'' +
                ", listorder='" + listorder + '\'' +
                ", style='" + style + '\'' +
                ", keyid='" + keyid + '\'' +
                ", description='" + description + '\'' +
                ", children=" + children +
                '}';
    }
}
