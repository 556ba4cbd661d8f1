/*
 * Routes the outcomes of a message request back to TxtImgXiaoxiActivity, mirroring the
 * announcement callback. Every path dismisses loading first. printError shows the
 * logged-in-elsewhere dialog and finishes, printInfo shows params[0] as short text, and printWarn
 * passes a non-null SingleResult's data, cast to MessageStruct, to showMessage.
 */
package com.obsavio.ui;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.MessageStruct;
import com.obsavio.model.template.SingleResult;

class MessageResultCallback implements LogPrinter {
    MessageResultCallback(TxtImgXiaoxiActivity txtImgXiaoxiActivity) {
        activity = txtImgXiaoxiActivity;
    }

    public void printError(Object params[]) {
        activity.dismissLoading();
        CustomApplication.showLoggedInElsewhereDialog(activity);
        activity.finish();
    }

    public void printInfo(Object params[]) {
        activity.dismissLoading();
        activity.showShortText(params[0].toString());
    }

    @SuppressWarnings("unchecked")
	public void printWarn(Object params[]) {
        activity.dismissLoading();
        SingleResult result = (SingleResult) params[0];
        if (result != null && result.getData() != null) {
            activity.showMessage((MessageStruct) result.getData());
        }
    }

    final TxtImgXiaoxiActivity activity;
}
