/*
 * Holds one sign-up member entry: id, user name, phone, status, a count and a creation time. Each
 * value is set and read through plain accessors with no checks or conversion.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 *活动报名成员信息
 */
public class YaoYueMemberStruct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String username;
    private String phone;
    private String status;
    /**
     * This is a primitive int, so an entry whose number was never set reads 0, and callers cannot
     * tell that from an explicit zero. setNumber accepts any int, including negative values.
     */
    private int number;
    /**
     * Kept as raw text; nothing here parses it or orders entries by it.
     */
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "YaoYueMemberStruct [id=" + id + ", username=" + username + ", phone=" + phone + ", status=" + status
               + ", number=" + number + ", createtime=" + createtime + "]";
    }

}
