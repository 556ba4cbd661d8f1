/*
 * On a click, opens ZangXunAct from the ZangxunHomeView's context with a fixed title extra. It
 * then sends a button-click analytics log with a fixed label. The listener keeps no state beyond
 * the view it was given.
 */
package com.obsavio.view;

import com.obsavio.ui.zangxun.ZangxunHomeView;
import android.content.Intent;
import android.view.View;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.ui.zangxun.ZangXunAct;

public class QaClickListener implements View.OnClickListener {
    final ZangxunHomeView zangxunView;

    public QaClickListener(ZangxunHomeView zangxunView) {
        this.zangxunView = zangxunView;
    }

    @Override
    public void onClick(View view) {

        Intent intent = null;

        // No FLAG_ACTIVITY_NEW_TASK is added here, so zangxunView.getContext() has to be able to start
        // activities itself.
        intent = new Intent(zangxunView.getContext(), ZangXunAct.class);
        intent.putExtra("title","问答");
        zangxunView.getContext().startActivity(intent);
        // The analytics log is sent only after the activity has been started, with a fixed label,
        // event name and btn_click type.
        OnClickInfo onClick = new OnClickInfo();
        String info = "首页_问答";
        onClick.setLabel(info);
        MATool.getInstance().sendActionLog(zangxunView.getContext(), "首页_问答按钮点击", "btn_click",
                JSONHelper.toJSON(onClick));
    }

}
