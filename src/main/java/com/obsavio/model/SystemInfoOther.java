/*
 * Holds display switches for optional features. Each is a string flag, documented as 1 to show and
 * 0 to hide, except one that covers a missing linked account. The fields are declared after the
 * methods, which Java allows because a field's position in the class body does not limit where it
 * can be used.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 系统配置说明
 * */
public class SystemInfoOther implements Serializable{
	private static final long serialVersionUID = 1L;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getNianhua_cai() {
		return nianhua_cai;
	}
	public String getNianhua_guanlian() {
		return nianhua_guanlian;
	}
	public String getNianhua_huan() {
		return nianhua_huan;
	}
	/**
	 * The flag is a String, so callers must compare it with "1" or "0" as text. Null or any other
	 * value matches neither.
	 */
	public String getPanda() {
		return panda;
	}
	public String getShuangbai() {
		return shuangbai;
	}
	public void setNianhua_cai(String nianhua_cai) {
		this.nianhua_cai = nianhua_cai;
	}
	public void setNianhua_guanlian(String nianhua_guanlian) {
		this.nianhua_guanlian = nianhua_guanlian;
	}
	public void setNianhua_huan(String nianhua_huan) {
		this.nianhua_huan = nianhua_huan;
	}
	public void setPanda(String panda) {
		this.panda = panda;
	}
	public void setShuangbai(String shuangbai) {
		this.shuangbai = shuangbai;
	}
	@Override
	public String toString() {
		return "SystemInfoOther [panda=" + panda + ", shuangbai=" + shuangbai
				+ ", nianhua_cai=" + nianhua_cai + ", nianhua_guanlian="
				+ nianhua_guanlian + ", nianhua_huan=" + nianhua_huan + "]";
	}
	/**熊猫签到: 1显示,0不显示**/
	private String											panda;
	/**双白新功能显示设置: 1显示,0不显示**/
	private String   										shuangbai;				
	/**寻宝个人中心兑换按钮 : 1显示,0不显示**/
	private String   										nianhua_cai;			
	/**寻宝爪爪机分享购买关联微信号不存在时:**/
	private String 											nianhua_guanlian;	
	/**寻宝首页: 1显示,0不显示**/
	private String 											nianhua_huan;				
}
