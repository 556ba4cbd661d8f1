/*
 * Opens the detail screen for the tapped question, passing the question object as the "bean"
 * extra.
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ask.AskBean;

class QuestionItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ZangxunZixunView view;

    QuestionItemClickListener(ZangxunZixunView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list has two rows ahead of the questions, one being the recommend gallery, so row 2
        // maps to adapter index 0. Tapping row 0 or 1 passes a negative index.
        AskBean ask = this.view.adapter.getAsk(position - 2);
        Intent intent = new Intent(this.view.getContext(), ZangxunDetailAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bean", ask);
        this.view.context5.startActivity(intent);
    }
}
