/*
 * Holds a search request's keywords and type. Keywords has both a getter and a setter. Type has
 * neither, so toString is the only place in this class that reads it.
 */
package com.obsavio.model;

import java.io.Serializable;

public class SearchBean implements Serializable {
    // {"keywords": "\u589e\u5b50\u6cd5","type": "all"}
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    private String type;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "SearchBean{" +
                "keywords='" + keywords + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
