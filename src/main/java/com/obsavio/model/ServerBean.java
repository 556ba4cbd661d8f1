/*
 * Describes one server (name, status, host, download address, version and a time value) and
 * extends BaseEntity. It overrides the inherited status accessors so that status is kept in this
 * class.
 */
package com.obsavio.model;

import com.obsavio.model.template.BaseEntity;

/**
 * 服务器信息
 * */
public class ServerBean extends BaseEntity{
	private static final long serialVersionUID = 8020477397903663776L;

	private String name;
	/**
	 * The overridden getStatus and setStatus read and write this field, so code calling those
	 * accessors sees this value.
	 */
	private String status2;
	private String host;
	private String downurl;
	private String version;
	/**
	 * Declared as Integer rather than int, so it is null until a value is set.
	 */
	private Integer time;
	
	public String getDownurl() {
		return downurl;
	}
	public String getHost() {
		return host;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns status2. Any status value kept inside BaseEntity itself is not consulted.
	 */
	@Override
	public String getStatus() {
		return status2;
	}
	public Integer getTime() {
		return time;
	}
	public String getVersion() {
		return version;
	}
	public void setDownurl(String downurl) {
		this.downurl = downurl;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public void setStatus(String status) {
		this.status2 = status;
	}
	public void setTime(Integer time) {
		this.time = time;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	@Override
	public String toString() {
		return "ServerBean [name=" + name + ", status=" + status2 + ", host="
				+ host + ", downurl=" + downurl + ", version=" + version
				+ ", time=" + time + "]";
	}
	
}
