/*
 * Tracks the state of one download: how far it has got against the file size, plus flags for
 * cancel and for finished, all public and also reachable through accessors.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 下载类
 */
public class DownloadInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 下载的当前位置
	 */
	public long currentPosttion;
	/**
	 * 文件大小
	 */
	public long fileSize;
	/**
	 * 取消下载
	 */
	public boolean cancel;
	/**
	 * 下载完成
	 */
	public boolean isFinished;

	/**
	 * Takes the values in the order position, size, cancel, finished and stores them without
	 * checks; nothing here keeps currentPosttion at or below fileSize.
	 */
	public DownloadInfo(long currentPosttion, long fileSize, boolean cancel,
			boolean isFinished) {
		this.currentPosttion = currentPosttion;
		this.fileSize = fileSize;
		this.cancel = cancel;
		this.isFinished = isFinished;

	}

	public long getCurrentPosttion() {
		return currentPosttion;
	}

	public long getFileSize() {
		return fileSize;
	}

	public boolean isCancel() {
		return cancel;
	}

	public boolean isFinished() {
		return isFinished;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public void setCurrentPosttion(long currentPosttion) {
		this.currentPosttion = currentPosttion;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}

	@Override
	public String toString() {
		return "DownloadInfo [currentPosttion=" + currentPosttion
				+ ", fileSize=" + fileSize + ", cancel=" + cancel
				+ ", isFinished=" + isFinished + "]";
	}
	
	
}
