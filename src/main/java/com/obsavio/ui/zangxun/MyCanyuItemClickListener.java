/*
 * Opens the detail screen for a tapped row of ZangxunMyCanyuView's list and passes its AskBean as
 * the "bean" extra.
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ask.AskBean;

class MyCanyuItemClickListener implements AdapterView.OnItemClickListener {

	final ZangxunMyCanyuView myCanyuView;

	MyCanyuItemClickListener(ZangxunMyCanyuView myCanyuView) {
		this.myCanyuView = myCanyuView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The click position runs one ahead of the adapter index; for example, position 3 reads
		// item 2.
		AskBean bean = myCanyuView.adapter.getAsk(position - 1);

		Intent intent = new Intent(myCanyuView.getContext(), ZangxunDetailAct.class);
		intent.putExtra("bean", bean);
		myCanyuView.getContext().startActivity(intent);
	}

}
