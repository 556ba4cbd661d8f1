package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.ocean.util.StringTool;
import com.ocean.util.TranTool;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

import java.util.List;

/**
 * list must hold ContentStruct items that match the adapter positions. No header offset is applied
 * here.
 */
class TxtImgRelatedItemClickListener implements OnItemClickListener {
   final TxtImgActivity activity;
   final List list;

   TxtImgRelatedItemClickListener(TxtImgActivity activity, List list) {
      this.activity = activity;
      this.list = list;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position,
         long id) {
      // Content type "2" opens another detail page marked as related. Other types go through the
      // generic content click handler.
      if ("2".equals(((ContentStruct) list.get(position)).getContenttype())) {
         Bundle bundle = new Bundle();
         bundle.putString("catID", ((ContentStruct) list.get(position)).getCatid());
         bundle.putString("conID", ((ContentStruct) list.get(position)).getId());
         bundle.putString("time", ((ContentStruct) list.get(position)).getInputtime());
         bundle.putString("mLabel",activity.label);
         bundle.putBoolean("isRelation",true);
         TranTool.toAct(activity.context, TxtImgActivity.class, bundle);
      } else {
         // The parent category name taken from full_path is passed along with the label.
         NavigationUtil.reportContentClick(activity.context,
            ((ContentStruct) list.get(position)),activity.label,StringTool.getParentCatName(
               ((ContentStruct) list.get(position)).getFull_path()));
      }
   }
}
