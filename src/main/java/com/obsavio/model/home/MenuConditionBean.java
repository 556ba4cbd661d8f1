/*
 * Pairs one filter condition (keyid, catid, name, field) with UI state for it: whether its popup
 * shows, the level shown, the ConditionInfoBean the user picked, a MenuOrder and the
 * ConditionPopup itself. Callers set and read this state through plain accessors. Nothing here
 * opens or closes the popup, so showing only reflects what a caller last set.
 */
package com.obsavio.model.home;

import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.view.popup.ConditionPopup;

import java.io.Serializable;

public class MenuConditionBean implements Serializable {
    private String keyid;

    private String catid;

    private String name;

    private String field;

    /**
     * 弹窗是否正在显示
     */
    private boolean showing;

    /**
     * 显示的层级
     */
    private int level = 1;

    /**
     * 用户选择的当前的选项
     */
    private ConditionInfoBean selectInfo;

    /**
     * Ordering attached to this condition; null until setOrder is called, and not printed by
     * toString.
     */
    private MenuOrder order;

    /**
     * Package-private, so classes in com.obsavio.model.home can reach it without the accessor. The
     * field is not transient, so serializing the bean with a non-null popup works only if
     * ConditionPopup is itself Serializable.
     */
    ConditionPopup popwindow;

    public String getCatid() {
        return catid;
    }

    public String getField() {
        return field;
    }

    public String getKeyid() {
        return keyid;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public MenuOrder getOrder() {
        return order;
    }

    public ConditionPopup getPopwindow() {
        return popwindow;
    }

    public ConditionInfoBean getSelectInfo() {
        return selectInfo;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(MenuOrder order) {
        this.order = order;
    }

    public void setPopwindow(ConditionPopup popwindow) {
        this.popwindow = popwindow;
    }

    public void setSelectInfo(ConditionInfoBean selectInfo) {
        this.selectInfo = selectInfo;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    @Override
    public String toString() {
        // Prints selectInfo through ConditionInfoBean.toString, which includes its whole children
        // tree; order and popwindow are left out.
        return "MenuConditionBean{" +
                "keyid='" + keyid + '\'' +
                ", catid='" + catid + '\'' +
                ", name='" + name + '\'' +
                ", field='" + field + '\'' +
                ", showing=" + showing +
                ", level=" + level +
                ", selectInfo=" + selectInfo +
                '}';
    }
}
