/*
 * Opens SearchValueActivity on any click, starting it from the Context passed to the constructor
 * rather than from the clicked view.
 */
package com.obsavio.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obsavio.ui.SearchValueActivity;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchView searchView;
    final Context context;

    SearchButtonClickListener(SearchView searchView, Context context) {
        this.searchView = searchView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(this.context, SearchValueActivity.class);
        this.context.startActivity(searchIntent);
    }
}
