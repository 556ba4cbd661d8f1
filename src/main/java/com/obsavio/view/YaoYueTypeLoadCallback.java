/*
 * Builds the type filter once the type list arrives. printWarn stores the result's data as
 * typeList and builds the popup labels with an "all" entry in front, so popup index i maps to
 * typeList entry i - 1. It then shows the type row with the "all" label, creates the popup with
 * its select and dismiss listeners, and reports onDataLoaded. printInfo and printError do nothing.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.YaoYueTypeStruct;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.view.popup.YaoyuePopup;

import java.util.ArrayList;
import java.util.List;

class YaoYueTypeLoadCallback implements LogPrinter {

    final YaoYueSplitView splitView;
    final SplitSelectCallback callback;

    YaoYueTypeLoadCallback(final YaoYueSplitView splitView, final SplitSelectCallback callback) {
        this.splitView = splitView;
        this.callback = callback;
    }

    @Override
    public void printInfo(final Object... objects) {
    }

    @Override
    public void printWarn(final Object... objects) {
        final ListResultNew<YaoYueTypeStruct> listResult = (ListResultNew<YaoYueTypeStruct>) objects[0];
        // A null result or null data leaves the type row's visibility untouched and skips
        // onDataLoaded.
        if (listResult != null && listResult.getData() != null) {
            this.splitView.typeList = listResult.getData();
            final List<String> typeNames = new ArrayList<String>();
            final String itemAll = this.splitView.context.getResources().getString(R.string.yueba_yaoyue_type_all);
            typeNames.add(itemAll);
            for (final YaoYueTypeStruct item : this.splitView.typeList) {
                typeNames.add(item.getTitle());
            }
            // The split view itself handles taps on the type row.
            this.splitView.typeLayout.setOnClickListener(this.splitView);
            this.splitView.typeLayout.setVisibility(View.VISIBLE);
            this.splitView.typeText.setText(typeNames.get(0));
            this.splitView.typePopup = new YaoyuePopup(this.splitView.context, typeNames, new YaoYueTypeSelectListener(this, itemAll));
            this.splitView.typePopup.setOnDismissListener(new YaoYueTypeDismissListener(this));
            this.callback.onDataLoaded();
        }
    }

    @Override
    public void printError(final Object... objects) {

    }
}
