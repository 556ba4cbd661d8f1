/*
 * Backs a list of announcements: each row inflates xiaoxi_listitem and shows an AnnounceStruct's
 * title plus its addtime formatted by DateTimeUtils.formatSecondsDate. The adapter works on the
 * very list passed to its constructor, so clearAnnounces and addAnnounces change that caller's
 * list and then call notifyDataSetChanged so the view redraws.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.AnnounceStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

//公告适配器
public class AnnounceAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty initial list is replaced by the constructor argument.
     */
    private List<AnnounceStruct> announces = new ArrayList<AnnounceStruct>();


    public AnnounceAdapter(Context context, List<AnnounceStruct> announces) {
        this.context = context;
        this.announces = announces;
    }

    public AnnounceStruct getAnnounce(int position){
        return announces.get(position);
    }

    public void clearAnnounces(){
        announces.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends and redraws only when CheckUtil.isNotEmptyList accepts the list; otherwise nothing
     * changes and no refresh is sent.
     */
    public void addAnnounces(List<AnnounceStruct> list){
        if(CheckUtil.isNotEmptyList(list)){
            announces.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return announces.size();
    }

    @Override
    public Object getItem(int position) {
        return getAnnounce(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers identify rows by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnnounceStruct announce = announces.get(position);

        AnnounceViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.xiaoxi_listitem, null);
            viewHolder = new AnnounceViewHolder();
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.title);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.time);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder in the tag, so the child views are not
            // looked up again.
            viewHolder = (AnnounceViewHolder) convertView.getTag();
        }

        viewHolder.titleText.setText(announce.getTitle());
        viewHolder.timeText.setText(DateTimeUtils.formatSecondsDate(announce.getAddtime()));
        return convertView;
    }

}
