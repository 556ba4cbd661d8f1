/*
 * Lists ConditionInfoBean names for a dropdown and marks one row as selected. Rows are appended
 * with addConditions, and setSelectedPosition moves the highlight and triggers a redraw. getView
 * paints the selected row with popup_right_bg and blue text, and every other row white with black
 * text.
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
 * 条件下拉框
 */
public class ConditionAdapter extends BaseAdapter {

    private Context context;
    private List<ConditionInfoBean> conditions = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is highlighted before any selection is made; it is not
     * checked against the list size.
     */
    private int selectedPosition = 0;

    public ConditionAdapter(Context context) {
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public ConditionInfoBean getCondition(int position){
        return conditions.get(position);
    }

    /**
     * A null list is ignored; items are appended, never replacing existing ones.
     */
    public void addConditions(List<ConditionInfoBean> list){
        if(list != null){
            conditions.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Any int is accepted; a value outside the list just leaves no row highlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return conditions == null ? 0 : conditions.size();
    }

    @Override
    public Object getItem(int position) {
        return getCondition(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0; positions are the only identity.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConditionViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.left_listview_item, null);
            viewHolder = new ConditionViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.left_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ConditionViewHolder) convertView.getTag();
        }

        // Both branches set background and text color because a recycled row may still carry the
        // other state.
        if (position == selectedPosition) {
            convertView.setBackgroundResource(R.color.popup_right_bg);
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.blue_bg));
        } else {
            convertView.setBackgroundResource(R.drawable.white_drawable);
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        viewHolder.nameText.setText(conditions.get(position).getName());

        return convertView;
    }

}
