/*
 * Holds five strings, one for each named server role: cms, fun, user, music and ask. SystemInfo
 * carries them together as one serializable object.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 服务器列表
 * */
public class Servers implements Serializable{
	private static final long serialVersionUID = 1L;

	private String cms;
	private String fun;
	private String user;
	private String music;
	private String ask;
	public String getAsk() {
		return ask;
	}
	public String getCms() {
		return cms;
	}
	public String getFun() {
		return fun;
	}
	public String getMusic() {
		return music;
	}
	public String getUser() {
		return user;
	}
	public void setAsk(String ask) {
		this.ask = ask;
	}
	public void setCms(String cms) {
		this.cms = cms;
	}
	public void setFun(String fun) {
		this.fun = fun;
	}
	public void setMusic(String music) {
		this.music = music;
	}
	public void setUser(String user) {
		this.user = user;
	}
	@Override
	public String toString() {
		// Each value is wrapped in single quotes. An empty string prints as '' and null prints as
		// 'null', so both missing and blank entries can be spotted in logs.
		return "Servers{" +
				"cms='" + cms + '\'' +
				", fun='" + fun + '\'' +
				", user='" + user + '\'' +
				", music='" + music + '\'' +
				", ask='" + ask + '\'' +
				'}';
	}
}
