/*
 * Holds one block of home-page content as plain String fields plus a list of HomeBeanItem entries,
 * each of which carries its own list of HomeBeanItemData records, giving a three-level tree. Every
 * field has a getter and setter that store and return the reference as given, with no checks or
 * copying, and every field starts null.
 */
package com.obsavio.model.home;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {
    private String posid;
    private String modelid;
    private String catid;
    private String name;
    private String display_name;
    /**
     * All scalar fields are Strings, including maxnum and listorder, so any numeric use needs
     * parsing by the caller, and a field never set stays null.
     */
    private String maxnum;
    private String listorder;
    private String siteid;
    private String thumb;
    private String style;
    private String status;
    /**
     * Null until setData is called; getData hands back this same list, so changes made through it
     * show up in this bean.
     */
    private List<HomeBeanItem> data;

    public String getCatid() {
        return catid;
    }

    public List<HomeBeanItem> getData() {
        return data;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getListorder() {
        return listorder;
    }

    public String getMaxnum() {
        return maxnum;
    }

    public String getModelid() {
        return modelid;
    }

    public String getName() {
        return name;
    }

    public String getPosid() {
        return posid;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public String getThumb() {
        return thumb;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setData(List<HomeBeanItem> data) {
        this.data = data;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setMaxnum(String maxnum) {
        this.maxnum = maxnum;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside quotes, and data prints through List.toString,
        // which calls HomeBeanItem.toString for each entry, so the output covers the whole tree
        // below this block.
        return "HomeBean{" +
                "posid='" + posid + '\'' +
                ", modelid='" + modelid + '\'' +
                ", catid='" + catid + '\'' +
                ", name='" + name + '\'' +
                ", display_name='" + display_name + '\'' +
                ", maxnum='" + maxnum + '\'' +
                ", listorder='" + listorder + '\'' +
                ", siteid='" + siteid + '\'' +
                ", thumb='" + thumb + '\'' +
                ", style='" + style + '\'' +
                ", status='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}
