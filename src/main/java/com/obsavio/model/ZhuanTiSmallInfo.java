/*
 * Pairs a list of ContentStruct items (lists) with a CategoryStruct (nowcat) and holds both by
 * reference. Build it empty and use the setters, or pass both values to the two-argument
 * constructor.
 */
package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

public class ZhuanTiSmallInfo implements Serializable {
    private static final long       serialVersionUID = 1L;
    private List<ContentStruct>     lists;
    private CategoryStruct          nowcat;

    public ZhuanTiSmallInfo() {
        super();
    }

    /**
     * The parameter is named list but fills the field lists. The list is kept, not copied, so the
     * caller's later changes are visible through getLists.
     */
    public ZhuanTiSmallInfo(List<ContentStruct> list, CategoryStruct nowcat) {
        super();
        this.lists = list;
        this.nowcat = nowcat;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public List<ContentStruct> getLists() {
        return lists;
    }

    public CategoryStruct getNowcat() {
        return nowcat;
    }

    /**
     * Replaces the stored list reference; the old list object itself is not modified.
     */
    public void setLists(List<ContentStruct> list) {
        this.lists = list;
    }

    public void setNowcat(CategoryStruct nowcat) {
        this.nowcat = nowcat;
    }

    @Override
    public String toString() {
        return "ZhuanTiSmallInfo [lists=" + lists + ", nowcat=" + nowcat + "]";
    }

}
