/*
 * Opens the detail screen for a tapped row of the home question list, then sends a click action
 * log through MATool with the label "问答列表".
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.ask.AskBean;

class HomeItemClickListener implements AdapterView.OnItemClickListener {


	final ZangxunHomeView homeView;
	
	HomeItemClickListener(ZangxunHomeView homeView){
		this.homeView = homeView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The click position runs one ahead of the adapter index, so position 1 reads item 0.
		AskBean bean = homeView.adapter.getAsk(position - 1);

		Intent intent = new Intent(homeView.getContext(), ZangxunDetailAct.class);
		// Android needs this flag to start an activity from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("bean", bean);
		homeView.context2.startActivity(intent);

		OnClickInfo clickInfo=new OnClickInfo();
		clickInfo.setLabel("问答列表");
		MATool.getInstance().sendActionLog(homeView.context2, "问答列表", "btn_click", JSONHelper.toJSON(clickInfo));
	}
	
	

}
