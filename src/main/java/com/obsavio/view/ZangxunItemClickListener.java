/*
 * Opens ZangxunDetailAct for a tapped AskBean of the ZangxunHomeView list. It then sends a click
 * log with a fixed label, after the activity has been started.
 */
package com.obsavio.view;

import com.obsavio.ui.zangxun.ZangxunHomeView;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.ask.AskBean;
import com.obsavio.ui.zangxun.ZangxunDetailAct;

public class ZangxunItemClickListener implements AdapterView.OnItemClickListener {
    final ZangxunHomeView zangxunView;

    public ZangxunItemClickListener(ZangxunHomeView zangxunView) {
        this.zangxunView = zangxunView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts the list's pull-down header row, so the adapter index is one less.
        AskBean info = zangxunView.adapter.getAsk(position - 1);

        Intent intent;
        intent = new Intent(zangxunView.getContext(), ZangxunDetailAct.class);
        // NEW_TASK lets getContext() start the activity even when it is not an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The whole AskBean goes in the "bean" extra, so AskBean must be Serializable or
        // Parcelable for this putExtra to compile.
        intent.putExtra("bean", info);
        zangxunView.getContext().startActivity(intent);

        OnClickInfo onClick = new OnClickInfo();
        String info2 = "首页_问答";
        onClick.setLabel(info2);
        MATool.getInstance().sendActionLog(zangxunView.getContext(), "首页问答点击", "btn_click",
                JSONHelper.toJSON(onClick));


    }

}
