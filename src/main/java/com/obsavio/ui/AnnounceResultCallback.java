package com.obsavio.ui;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.AnnounceStruct;
import com.obsavio.model.template.SingleResult;

class AnnounceResultCallback implements LogPrinter {

	AnnounceResultCallback(TxtImgXiaoxiActivity txtImgXiaoxiActivity) {
		activity = txtImgXiaoxiActivity;
	}

	public void printError(Object aobj[]) {
		activity.dismissLoading();
		CustomApplication.showLoggedInElsewhereDialog(activity);
		activity.finish();
	}

	public void printInfo(Object aobj[]) {
		activity.dismissLoading();
		activity.showShortText(aobj[0].toString());
	}

	@SuppressWarnings("unchecked")
	public void printWarn(Object aobj[]) {
		activity.dismissLoading();
		SingleResult singleresult = (SingleResult) aobj[0];
		if (singleresult != null && singleresult.getData() != null) {
			activity.showAnnounce((AnnounceStruct) singleresult.getData());
		}
	}

	final TxtImgXiaoxiActivity activity;
}
