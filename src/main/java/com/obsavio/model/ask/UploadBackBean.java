/*
 * Serializable holder for attach_id, attach_access_key and thumb strings, with plain accessors and
 * a toString.
 */
package com.obsavio.model.ask;

import java.io.Serializable;

public class UploadBackBean implements Serializable{

    private String attach_id;
    private String attach_access_key;
    private String thumb;

    /**
     * Declared return type is Object even though the field and setter use String, so callers must
     * cast to String to call String methods on it.
     */
    public Object getAttach_access_key() {
        return attach_access_key;
    }

    public String getAttach_id() {
        return attach_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setAttach_access_key(String attach_access_key) {
        this.attach_access_key = attach_access_key;
    }

    public void setAttach_id(String attach_id) {
        this.attach_id = attach_id;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return "UploadBackBean{" +
                "attach_access_key='" + attach_access_key + '\'' +
                ", attach_id='" + attach_id + '\'' +
                ", thumb='" + thumb + '\'' +
                '}';
    }
}
