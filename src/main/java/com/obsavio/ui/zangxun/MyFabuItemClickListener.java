/*
 * Opens the detail screen for a tapped row of ZangxunMyFabuView's list and passes its AskBean as
 * the "bean" extra.
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ask.AskBean;

class MyFabuItemClickListener implements AdapterView.OnItemClickListener {

	final ZangxunMyFabuView myFabuView;

	MyFabuItemClickListener(ZangxunMyFabuView myFabuView) {
		this.myFabuView = myFabuView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The click position runs one ahead of the adapter index, so position 1 reads item 0.
		AskBean bean = myFabuView.adapter.getAsk(position - 1);

		Intent intent = new Intent(myFabuView.getContext(), ZangxunDetailAct.class);
		intent.putExtra("bean", bean);
		myFabuView.getContext().startActivity(intent);
	}

}
