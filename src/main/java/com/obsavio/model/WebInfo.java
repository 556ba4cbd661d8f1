package com.obsavio.model;

import java.io.Serializable;

/**
 * Holds one web page record: title, style, keywords, content, template and update time, all as
 * strings. No constructor is declared, so objects start with every field null and are filled
 * through the setters. toString prints all six fields.
 */
public class WebInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String            title;
    private String            style;
    private String            keywords;
    private String            content;
    private String            template;
    private String            updatetime;

    /**
     * Static accessor for the serialization id; it belongs to the class, not to any instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getContent() {
        return content;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getStyle() {
        return style;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * content is printed in full, so the output grows with the size of the page body.
     */
    @Override
    public String toString() {
        return "WebInfo [title=" + title + ", style=" + style + ", keywords="
                + keywords + ", content=" + content + ", template=" + template
                + ", updatetime=" + updatetime + "]";
    }

}
