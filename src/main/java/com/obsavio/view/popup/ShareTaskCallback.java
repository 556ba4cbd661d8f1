/*
 * LogPrinter handed to ShareJiFenTask after a successful share. Every method is empty, so anything
 * the task reports through it is dropped.
 */
package com.obsavio.view.popup;

import com.obsavio.base.LogPrinter;

class ShareTaskCallback implements LogPrinter {

	final ShareResultHandler resultHandler;
	public ShareTaskCallback(ShareResultHandler resultHandler) {
		this.resultHandler = resultHandler;
	}
	
	@Override
	public void printInfo(Object... logInfo) {
		
	}

	@Override
	public void printWarn(Object... logInfo) {
		
	}

	@Override
	public void printError(Object... logInfo) {
		
	}	
}
