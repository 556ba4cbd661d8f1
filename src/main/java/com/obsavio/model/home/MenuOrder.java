/*
 * Holds one sort option as a display name and an order value, both Strings passed through
 * unchanged; MenuBean keeps a list of these and MenuConditionBean holds one.
 */
package com.obsavio.model.home;

import java.io.Serializable;

public class MenuOrder implements Serializable {
    private String name;

    private String order;

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "MenuOrder{" +
                "name='" + name + '\'' +
                ", order='" + order + '\'' +
                '}';
    }
}
