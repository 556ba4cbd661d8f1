/*
 * Holds one entry's name, code, region, type and label as private strings reached only through the
 * getters and setters below; nothing is validated or derived.
 */
package com.obsavio.model;

/**
 * 栏目信息
 */
public class ItemInfo {
    /**
     * 内容名称
     */
    private String name;
    /**
     * 内容编号
     */
    private String code;
    /**
     * 区域
     */
    private String region;
    /**
     * 类型
     */
    private String type;
    /**
     * 栏目标题
     */
    private String label;

    /**
     * 栏目名称
     */
    public String getName() {
        return name;
    }

    /**
     * Setters store the argument unchanged, so null or empty input comes back as is from the
     * matching getter, and a field never set reads null.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 栏目编号
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 区域
     */
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 类型
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 栏目标题
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
