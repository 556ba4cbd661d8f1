package com.obsavio.ui;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.Commodity;
import com.obsavio.model.template.ListResult;

/**
 * 产品信息回调
 */
 class ProductCallback implements LogPrinter{

    final NXLPXQActivity activity;

    ProductCallback(NXLPXQActivity activity){
        super();
        this.activity = activity;
    }

    /**
     * Failure path: the message in msg[0] is shown as a toast.
     */
    @Override
    public void printInfo(Object... msg) {
        activity.dismissLoading();
        AppTool.tlMsg(activity.context, msg[0]+"");
    }

    /**
     * Success path. msg[0] must be a ListResult of Commodity, and only its first item is used, so
     * an empty list throws.
     */
    @Override
    public void printWarn(Object... msg) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(msg)) {
            activity.commodity = ((ListResult<Commodity>)msg[0]).getLists().get(0);
            activity.showCommodity();
        }
    }

    @Override
    public void printError(Object... msg) {

    }
}
