/*
 * Lists the second-level conditions under one chosen first-level condition, with at most one row
 * marked as selected. addChildren swaps in a new set of children and drops the selection.
 * setSelectedPosition then marks a row, and getView paints that row with the selected background
 * and blue text while every other row gets the plain background and black text.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.news.ConditionInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级条件列表
 */
public class ChildConditionAdapter extends BaseAdapter {

    private Context context;
    private List<ConditionInfoBean> children = new ArrayList<>();
    /**
     * -1 means no row is selected; positions start at 0, so no row ever matches it.
     */
    private int selectedPosition = -1;

    public ChildConditionAdapter(Context context) {
        this.context = context;
    }

    public ConditionInfoBean getChild(int position) {
        return children.get(position);
    }

    /**
     * Shows the children of one condition in place of the former ones; null shows an empty list.
     */
    public void addChildren(List<ConditionInfoBean> list) {
        children.clear();
        if (list != null) {
            children.addAll(list);
        }
        // The old index would point at an unrelated child of the new list, so the selection is
        // reset.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return children.size();
    }

    @Override
    public Object getItem(int position) {
        return getChild(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConditionViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.right_listview_item, null);
            viewHolder = new ConditionViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.right_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ConditionViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text colour, because a recycled row may still
        // carry the highlight of the position it showed before.
        if (position == selectedPosition) {
            convertView.setBackgroundResource(R.color.popup_right_bg_selected);
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.blue_bg));
        } else {
            convertView.setBackgroundResource(R.color.popup_right_bg);
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        viewHolder.nameText.setText(children.get(position).getName());
        return convertView;
    }

}
