package com.obsavio.model;

import java.io.Serializable;

/**
 * ClassName: LogServer<br/>
 * Function: 服务器实体类，包含后台提供的ip和port等信息 .<br/>
 */
public class LogServer implements Serializable {
	private static final long serialVersionUID = 1L;
	public String  server_ip;
	/**
	 * A primitive int, so it reads 0 until set.
	 */
	public int     server_port;
	/**
	 * @return the server_ip
	 */
	public String getServer_ip() {
		return server_ip;
	}
	/**
	 * @return the server_port
	 */
	public int getServer_port() {
		return server_port;
	}
	/**
	 * @param server_ip the server_ip to set
	 */
	public void setServer_ip(String server_ip) {
		this.server_ip = server_ip;
	}
	/**
	 * @param server_port the server_port to set
	 */
	public void setServer_port(int server_port) {
		// Any int is stored. Nothing checks the 0 to 65535 port range.
		this.server_port = server_port;
	}
	@Override
	public String toString() {
		return "LogServer [server_ip=" + server_ip + ", server_port="
				+ server_port + "]";
	}
	
}
