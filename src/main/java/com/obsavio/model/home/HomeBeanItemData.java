/*
 * Holds one link record of a HomeBeanItem: a link URL, an image URL and alt text, all Strings with
 * plain getters and setters and no validation. Fields start null, and toString prints them in
 * quotes.
 */
package com.obsavio.model.home;

import java.io.Serializable;

public class HomeBeanItemData implements Serializable {
    private String linkurl;
    private String imageurl;
    private String alt;

    public String getAlt() {
        return alt;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    @Override
    public String toString() {
        return "HomeBeanItemData{" +
                "linkurl='" + linkurl + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", alt='" + alt + '\'' +
                '}';
    }
}
