/*
 * Holds a version-update notice: flags for whether to update and whether to notify, a numeric
 * version code, and a name, description and link as text.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 版本更新信息
 * */
public class UpdateInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Both update flags are Strings. Nothing here converts or checks their values, so their
	 * meaning depends entirely on what the filler puts in.
	 */
	public String is_update;
    public String is_update_notice;
    /**
     * The only int field, so it defaults to 0 when unset. Compared with any positive version code,
     * an unset value therefore looks older.
     */
    public int versioncode;
    public String name;
    public String desc;
    public String url;
    
   
	public String getDesc() {
		return desc;
	}
	public String getIs_update() {
		return is_update;
	}
	public String getIs_update_notice() {
		return is_update_notice;
	}
	public String getName() {
		return name;
	}
	public String getUrl() {
		return url;
	}
	public int getVersioncode() {
		return versioncode;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setIs_update(String is_update) {
		this.is_update = is_update;
	}
	public void setIs_update_notice(String is_update_notice) {
		this.is_update_notice = is_update_notice;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVersioncode(int versioncode) {
		this.versioncode = versioncode;
	}
	@Override
	public String toString() {
		return "UpdateInfo [is_update=" + is_update + ", is_update_notice="
				+ is_update_notice + ", versioncode=" + versioncode + ", name="
				+ name + ", desc=" + desc + ", url=" + url + "]";
	}

}
