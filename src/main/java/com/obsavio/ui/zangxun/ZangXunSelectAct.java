/*
 * Loads the question categories with a signed POST and shows them in a grid through
 * CategoryAdapter. A tap passes that category's id and title on as extras and closes this screen.
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.obsavio.adapter.CategoryAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.ask.AskCategoryBean;

/**
 * First step of asking: pick the category. The picked one opens the publish form, and this screen
 * closes.
 */
public class ZangXunSelectAct extends BaseActivity implements AdapterView.OnItemClickListener {

	CategoryAdapter categoryAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_zangxun);
		initTitleBar();
		titleText.setText(getResources().getString(R.string.zangxun_hint_top));
		titleRight.setVisibility(View.GONE);

		GridView gridView = (GridView) findViewById(R.id.gridview);
		categoryAdapter = new CategoryAdapter(this);
		gridView.setAdapter(categoryAdapter);
		gridView.setOnItemClickListener(this);

		// The body is only the signed auth headers. CategoryCallback receives the reply for this
		// screen.
		HttpManager.getInstance().getClient().post(AppConfig.askUrl + "/api/question/category",
				AppConfig.toSignedJson(AppConfig.getAuthHeaders()), new CategoryCallback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AskCategoryBean category = categoryAdapter.getCategory(position);
		Intent intent = new Intent(this, ZangxunFabuAct.class);
		// The id is prefixed with "" because the publish form reads "id" with getStringExtra,
		// which would return null for an extra stored as a number.
		intent.putExtra("id", "" + category.getId());
		intent.putExtra("title", category.getTitle());
		startActivity(intent);
		// Closing the picker means Back from the publish form does not return here.
		finish();
	}
}
