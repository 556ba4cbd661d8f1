/*
 * Fills the category selection screen from the server's category list. The screen cannot be used
 * without categories, so an error, a null reply or an empty list all show the same failure message
 * and close the activity.
 */
package com.obsavio.ui.zangxun;

import com.squareup.okhttp.Request;
import com.obsavio.app.R;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AskCategoryBean;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.CheckUtil;

class CategoryCallback extends HttpCallback<ListResultNew<AskCategoryBean>> {

    final ZangXunSelectAct activity;
    CategoryCallback(ZangXunSelectAct activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.showLongToast(activity.getResources().getString(R.string.zangxun_category_fail));
        activity.finish();
    }

    @Override
    public void onResponse(ListResultNew<AskCategoryBean> response) {
        if (CheckUtil.isNotNull(response) && CheckUtil.isNotEmptyList(response.getData())) {
            // Categories are added to whatever the adapter already holds.
            activity.categoryAdapter.addCategories(response.getData());

        } else {
            activity.showLongToast(activity.getResources().getString(R.string.zangxun_category_fail));
            activity.finish();
        }
    }
}
