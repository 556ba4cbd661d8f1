/*
 * Shows a flat list of content items as rows with a title, a thumbnail sized from the screen
 * width, and a flag that appears for content type "1". Rows reuse convertView and cache their
 * views in a VideoViewHolder kept as the tag.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ContentStruct;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {
    private List<ContentStruct> contents = null;
    private Context context = null;
    private LayoutInflater inflater = null;

    public VideoListAdapter(Context cxt, List<ContentStruct> data) {
        this.contents = data;
        this.context = cxt;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A list that ObjTool.isNotNull rejects yields zero rows, so getView is not asked for any.
        return ObjTool.isNotNull(contents) ? contents.size() : 0;
    }

    @Override
    public Object getItem(int pos) {
        // Returns the position itself, boxed, rather than the content item.
        return pos;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_conlist_video,
                    null);
            holder = new VideoViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.thumbView = (ImageView) convertView
                    .findViewById(R.id.thumb_iv);
            holder.videoFlagView = (ImageView) convertView
                    .findViewById(R.id.video_flag_iv);
            convertView.setTag(holder);
        } else {
            holder = (VideoViewHolder) convertView.getTag();
        }
        // The thumbnail size is rebuilt on every bind: width (screen - 30 dp) / 2 and height
        // (screen - 30 dp) * 3 / 8, a 4:3 box; with a 1080 px screen and 30 dp as 90 px, that
        // gives 990 / 2 = 495 by 990 * 3 / 8 = 371.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((PhoneUtil.getDMWidth(context)
                - PhoneUtil.dip2px(context, 30)) / 2, (PhoneUtil.getDMWidth(context)
                - PhoneUtil.dip2px(context, 30)) * 3 / 8);
        holder.thumbView.setLayoutParams(params);

        holder.titleView.setText(contents.get(position).getTitle());
        ImageLoader.getInstance().displayImage(contents.get(position).getThumb(),holder.thumbView, ImageOptions.thumbOptions,CustomApplication.helper);
        // "1".equals tolerates a null content type, which simply hides the flag.
        if("1".equals(contents.get(position).getContenttype())){
            holder.videoFlagView.setVisibility(View.VISIBLE);
        }else{
            holder.videoFlagView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
