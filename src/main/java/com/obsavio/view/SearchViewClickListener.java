/*
 * Starts SearchValueActivity on any click, using the context field of the owning SearchView, so
 * that context must be set before a click arrives.
 */
package com.obsavio.view;

import android.content.Intent;
import android.view.View;

import com.obsavio.ui.SearchValueActivity;

class SearchViewClickListener implements View.OnClickListener {
    final SearchView searchView;

    SearchViewClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(this.searchView.context, SearchValueActivity.class);
        this.searchView.context.startActivity(searchIntent);
    }
}
