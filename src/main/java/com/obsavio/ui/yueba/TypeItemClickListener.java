package com.obsavio.ui.yueba;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.YaoYueTypeStruct;

class TypeItemClickListener implements AdapterView.OnItemClickListener {

    final YueBaFaBuTypeActivity activity;
    TypeItemClickListener(YueBaFaBuTypeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must already be bound by TypeListCallback before a click arrives. The type
        // id goes to the publish screen under "id", along with a merchant's extras if any.
        YaoYueTypeStruct info = activity.adapter.getType(position);
        Intent i = new Intent(activity,YueBaFaBuActivity.class);
        i.putExtras(activity.getIntent());
        i.putExtra("id",info.getId());
        activity.startActivity(i);
    }
}
