/*
 * Carries one app version record: version string, update time, download address, description,
 * update level and two update flags, plus the message text held in the superclass. Only plain
 * accessors and toString act on it. No method here compares versions or derives the flags, so
 * IsUpgrade and IsForce mean only what the code that fills the record sets.
 */
package com.obsavio.model;

import com.obsavio.model.template.BaseEntity;

/**
 * 版本信息
 * @ClassName: Version
 * 
 */
public class Version extends BaseEntity {
    private static final long serialVersionUID = 8020477397903663776L;
    private String            isnew;                                  // 是否是最新版本
    private String            version;                                // 版本号
    private String            uptime;                                 // 更新时间
    private String            downurl;                                // 下载地址
    private String            description;                            // 版本描述
    /**
     * This is a boxed Integer, so an unset level is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer           level;                                  // 更新级别
    /**
     * Both flags start as false, but the setters accept null, so getIsUpgrade and getIsForce can
     * return null after such a call. Test them with Boolean.TRUE.equals rather than by unboxing.
     */
    private Boolean           IsUpgrade               = false;        // 是否需要更新
    private Boolean           IsForce                 = false;        // 是否强制更新

    public String getDescription() {
        return description;
    }

    public String getDownurl() {
        return downurl;
    }

    public Boolean getIsForce() {
        return IsForce;
    }

    public Boolean getIsUpgrade() {
        return IsUpgrade;
    }

    public String getIsnew() {
        return isnew;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * message is not declared in this class, so this override returns the field inherited from the
     * superclass and adds no logic.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getUptime() {
        return uptime;
    }

    public String getVersion() {
        return version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    /**
     * The capitalised field name differs from the parameter, so the assignment needs no this
     * qualifier. Renaming the parameter to IsForce would turn the line into a self-assignment.
     */
    public void setIsForce(Boolean isForce) {
        IsForce = isForce;
    }

    public void setIsUpgrade(Boolean isUpgrade) {
        IsUpgrade = isUpgrade;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints the fields in declaration order followed by message. The flags are labelled isUpgrade
     * and isForce in lowercase, although the fields start with a capital letter.
     */
    @Override
    public String toString() {
        return "Version [isnew=" + isnew + ", version=" + version
                + ", uptime=" + uptime + ", downurl=" + downurl
                + ", description=" + description + ", level=" + level
                + ", isUpgrade=" + IsUpgrade + ", isForce=" + IsForce
                + ", message=" + message + "]";
    }

}
