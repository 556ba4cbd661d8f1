/*
 * Gathers system-level data in one serializable object: the current time, update details, the
 * Servers set and a log server. All are public fields with matching getters and setters.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 系统信息
 * */
public class SystemInfo implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so it reads 0 rather than null when no value was given. The time unit is
	 * not fixed anywhere in this class.
	 */
	public long nowTime;
    public UpdateInfo updateInfo;
    public Servers servers;
    public LogServer logServer;
	
    public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public LogServer getLogServer() {
		return logServer;
	}
	public long getNowTime() {
		return nowTime;
	}
	public Servers getServers() {
		return servers;
	}
	public UpdateInfo getUpdateInfo() {
		return updateInfo;
	}
	public void setLogServer(LogServer logServer) {
		this.logServer = logServer;
	}
	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}
	public void setServers(Servers servers) {
		this.servers = servers;
	}
	public void setUpdateInfo(UpdateInfo updateInfo) {
		this.updateInfo = updateInfo;
	}
	@Override
	public String toString() {
		return "SystemInfo{" +
				"nowTime=" + nowTime +
				", updateInfo=" + updateInfo +
				", servers=" + servers +
				", logServer=" + logServer +
				'}';
	}
}
