/*
 * Holds one entry of a HomeBean block: identity and ordering Strings, title, description and thumb
 * text, a switch type with separate Android and iPhone values, and a list of HomeBeanItemData
 * records. Getters and setters pass references straight through with no checks, and every field
 * starts null. toString walks the data list, so printing a HomeBean prints each item and each of
 * its data records.
 */
package com.obsavio.model.home;

import java.io.Serializable;
import java.util.List;

public class HomeBeanItem implements Serializable {
    private String id;
    private String catid;
    private String modelid;
    private String listorder;
    private String inputtime;
    private String contenttype;
    /**
     * The bean keeps switch_type together with both platform values, switch_value_android and
     * switch_value_iphone, and does not choose between them, so picking the value for a platform
     * is left to the caller.
     */
    private String switch_type;
    private String switch_value_android;
    private String switch_value_iphone;
    private String title;
    private String description;
    private String thumb;
    private String color;
    private String bold;
    private List<HomeBeanItemData> data;

    /**
     * Returns the String field typed as Object, so a caller needing String methods must cast;
     * since the field is declared String and the setter takes a String, the value is always a
     * String or null.
     */
    public Object getBold() {
        return bold;
    }

    public String getCatid() {
        return catid;
    }

    /**
     * Same as getBold: the String field comes back typed as Object and needs a cast for String
     * use.
     */
    public Object getColor() {
        return color;
    }

    public String getContenttype() {
        return contenttype;
    }

    /**
     * Returns the live list reference, or null when setData was never called.
     */
    public List<HomeBeanItemData> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getListorder() {
        return listorder;
    }

    public String getModelid() {
        return modelid;
    }

    public String getSwitch_type() {
        return switch_type;
    }

    public String getSwitch_value_android() {
        return switch_value_android;
    }

    public String getSwitch_value_iphone() {
        return switch_value_iphone;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setData(List<HomeBeanItemData> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public void setSwitch_type(String switch_type) {
        this.switch_type = switch_type;
    }

    public void setSwitch_value_android(String switch_value_android) {
        this.switch_value_android = switch_value_android;
    }

    public void setSwitch_value_iphone(String switch_value_iphone) {
        this.switch_value_iphone = switch_value_iphone;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Nested data entries print through HomeBeanItemData.toString, and null fields show as the
        // text null inside quotes.
        return "HomeBeanItem{" +
                "id='" + id + '\'' +
                ", catid='" + catid + '\'' +
                ", modelid='" + modelid + '\'' +
                ", listorder='" + listorder + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", contenttype='" + contenttype + '\'' +
                ", switch_type='" + switch_type + '\'' +
                ", switch_value_android='" + switch_value_android + '\'' +
                ", switch_value_iphone='" + switch_value_iphone + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", thumb='" + thumb + '\'' +
                ", color='" + color + '\'' +
                ", bold='" + bold + '\'' +
                ", data=" + data +
                '}';
    }
}
