/*
 * Describes one menu entry: display name, icon, a type with its type_value, and three lists for
 * child menus, MenuConditionBean filters and MenuOrder sort choices. Because sub_menu holds more
 * MenuBean objects, menus form a tree of any depth. Accessors store and return list references
 * unchanged.
 */
package com.obsavio.model.home;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
    private String name;

    private String icon;

    private String type;

    private String type_value;

    /**
     * Child entries reuse this class, so the same fields and accessors apply at every level; null
     * when never set.
     */
    private List<MenuBean> sub_menu;

    private List<MenuConditionBean> conditions;

    private List<MenuOrder> orders;

    public List<MenuConditionBean> getConditions() {
        return conditions;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public List<MenuOrder> getOrders() {
        return orders;
    }

    public List<MenuBean> getSub_menu() {
        return sub_menu;
    }

    public String getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
    }

    public void setConditions(List<MenuConditionBean> conditions) {
        this.conditions = conditions;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrders(List<MenuOrder> orders) {
        this.orders = orders;
    }

    public void setSub_menu(List<MenuBean> sub_menu) {
        this.sub_menu = sub_menu;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    @Override
    public String toString() {
        // Each list prints through its elements' own toString, so the output includes every nested
        // sub-menu, condition and order.
        return "MenuBean{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                ", type_value='" + type_value + '\'' +
                ", sub_menu=" + sub_menu +
                ", conditions=" + conditions +
                ", orders=" + orders +
                '}';
    }
}
