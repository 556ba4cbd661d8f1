/*
 * Holds one vote subject record as ten string fields: identifiers, title, creation time, start and
 * end dates, description, guest and enabled switches, and a mobile URL. It can be built empty and
 * filled through setters, or filled in one step through the ten-argument constructor. Nothing is
 * checked or parsed, so dates and switches keep whatever text the source supplied.
 */
package com.obsavio.model;

import java.io.Serializable;

public class VoteInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String            subjectid;
    private String            siteid;
    private String            subject;
    private String            addtime;
    /**
     * These dates are kept as raw text. No code here checks that fromdate comes before todate or
     * that either one parses as a date.
     */
    private String            fromdate;
    private String            todate;
    private String            description;
    private String            allowguest;
    private String            enabled;
    private String            mobUrl;

    /**
     * Leaves every field null, so the setters are the only way to fill an object made this way.
     */
    public VoteInfo() {
        super();
    }

    /**
     * Arguments are assigned by position, and because all ten are Strings the compiler cannot
     * catch two swapped arguments. Call sites must keep this order: subjectid, siteid, subject,
     * addtime, fromdate, todate, description, allowguest, enabled, mobUrl.
     */
    public VoteInfo(String subjectid, String siteid, String subject, String addtime, String fromdate,
                    String todate, String description, String allowguest, String enabled, String mobUrl) {
        super();
        this.subjectid = subjectid;
        this.siteid = siteid;
        this.subject = subject;
        this.addtime = addtime;
        this.fromdate = fromdate;
        this.todate = todate;
        this.description = description;
        this.allowguest = allowguest;
        this.enabled = enabled;
        this.mobUrl = mobUrl;
    }

    /**
     * This method is static, so it is not a property of instances; it only exposes the
     * serialization id constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAllowguest() {
        return allowguest;
    }

    public String getDescription() {
        return description;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getFromdate() {
        return fromdate;
    }

    /**
     * The accessor pair is named Mob_url while the field is mobUrl, so anything that matches
     * accessors by name sees a property called mob_url. toString uses the same mob_url label.
     */
    public String getMob_url() {
        return mobUrl;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getTodate() {
        return todate;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAllowguest(String allowguest) {
        this.allowguest = allowguest;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setMob_url(String mobUrl) {
        this.mobUrl = mobUrl;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    @Override
    public String toString() {
        return "VoteInfo [subjectid=" + subjectid + ", siteid=" + siteid
                + ", subject=" + subject + ", addtime=" + addtime
                + ", fromdate=" + fromdate + ", todate=" + todate
                + ", description=" + description + ", allowguest=" + allowguest
                + ", enabled=" + enabled + ", mob_url=" + mobUrl + "]";
    }

}
