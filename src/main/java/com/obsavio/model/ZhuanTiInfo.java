/*
 * Pairs a current CategoryStruct (now) with a list of CategoryStruct children and holds both by
 * reference. It can be built empty or given both values at once. Nothing checks that the children
 * relate to now.
 */
package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

public class ZhuanTiInfo implements Serializable {
    private static final long        serialVersionUID = 1L;
    private List<CategoryStruct>     children;
    private CategoryStruct           now;

    public ZhuanTiInfo() {
        super();
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show through
     * getChildren; either argument may be null.
     */
    public ZhuanTiInfo(List<CategoryStruct> children, CategoryStruct now) {
        super();
        this.children = children;
        this.now = now;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public List<CategoryStruct> getChildren() {
        return children;
    }

    public CategoryStruct getNow() {
        return now;
    }

    public void setChildren(List<CategoryStruct> children) {
        this.children = children;
    }

    public void setNow(CategoryStruct now) {
        this.now = now;
    }

    /**
     * Prints the list and now through their own toString methods.
     */
    @Override
    public String toString() {
        return "ZhuanTiInfo [children=" + children + ", now=" + now + "]";
    }

}
