package com.obsavio.model;

import java.io.Serializable;

/**
 * Game entry: where to download it, the package and activity used to start it, and the path it is
 * saved to. The no-arg constructor leaves every String null and versionCode 0.
 */
public class WapGame implements Serializable {
	private static final long serialVersionUID = 1L;
	private String gameName;// 游戏名称
	private String downloadUrl;// 游戏下载URL
	private String packageName;// 游戏包名
	/**
	 * An int, so it reads 0 when built with the no-arg constructor and never set.
	 */
	private int versionCode;// 游戏版本号
	private String startActivityName;// 游戏启动的ActivityName
	private String buttonId;// 游戏对应的ButtonId
	private String succ;

	/**
	 * 保存文件路径
	 */
	private String saveFilePath;

	public WapGame() {
		super();
	}

	/**
	 * Eight positional arguments, seven of them Strings. Swapping two adjacent Strings, such as
	 * downloadUrl and packageName, compiles without complaint.
	 */
	public WapGame(String gameName, String downloadUrl, String packageName,
			int versionCode, String startActivityName, String buttonId,
			String succ, String saveFilePath) {
		super();
		this.gameName = gameName;
		this.downloadUrl = downloadUrl;
		this.packageName = packageName;
		this.versionCode = versionCode;
		this.startActivityName = startActivityName;
		this.buttonId = buttonId;
		this.succ = succ;
		this.saveFilePath = saveFilePath;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the buttonId
	 */
	public String getButtonId() {
		return buttonId;
	}

	/**
	 * @return the downloadUrl
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * @return the gameName
	 */
	public String getGameName() {
		return gameName;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @return the saveFilePath
	 */
	public String getSaveFilePath() {
		return saveFilePath;
	}

	/**
	 * @return the startActivityName
	 */
	public String getStartActivityName() {
		return startActivityName;
	}

	/**
	 * @return the succ
	 */
	public String getSucc() {
		return succ;
	}

	/**
	 * @return the versionCode
	 */
	public int getVersionCode() {
		return versionCode;
	}

	/**
	 * @param buttonId
	 *            the buttonId to set
	 */
	public void setButtonId(String buttonId) {
		this.buttonId = buttonId;
	}

	/**
	 * @param downloadUrl
	 *            the downloadUrl to set
	 */
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	/**
	 * @param gameName
	 *            the gameName to set
	 */
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	/**
	 * @param packageName
	 *            the packageName to set
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @param saveFilePath
	 *            the saveFilePath to set
	 */
	public void setSaveFilePath(String saveFilePath) {
		this.saveFilePath = saveFilePath;
	}

	/**
	 * @param startActivityName
	 *            the startActivityName to set
	 */
	public void setStartActivityName(String startActivityName) {
		this.startActivityName = startActivityName;
	}

	/**
	 * @param succ
	 *            the succ to set
	 */
	public void setSucc(String succ) {
		this.succ = succ;
	}

	/**
	 * @param versionCode
	 *            the versionCode to set
	 */
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	@Override
	public String toString() {
		return "WapGame [gameName=" + gameName + ", downloadUrl="
				+ downloadUrl + ", packageName=" + packageName
				+ ", versionCode=" + versionCode + ", startActivityName="
				+ startActivityName + ", buttonId=" + buttonId + ", succ="
				+ succ + "]";
	}

}
