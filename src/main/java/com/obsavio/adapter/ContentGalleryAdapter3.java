/*
 * Drives a Gallery of ContentStruct thumbnails that scrolls without end: a non-empty list is
 * reported as Integer.MAX_VALUE items, and each position wraps onto the real list by modulo.
 * getView creates a new full-size ImageView per call and loads the thumb URL through the
 * application's image loader with contentGalleryOptions.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ContentStruct;

import java.util.List;

/**
 * 内容图片Gallery
 */
public class ContentGalleryAdapter3 extends BaseAdapter {

    private List<ContentStruct> contents;   // 内容
    private Context context;
    /**
     * Taken from contents.size() once at construction; stays 0 for a null list and ignores later
     * list changes.
     */
    private int count;

    public ContentGalleryAdapter3(List<ContentStruct> contents,
                                 Context context) {
        super();
        this.contents = contents;
        this.context = context;

        if (ObjTool.isNotNull(contents)) {
            count = contents.size();
        }
    }

    @Override
    public int getCount() {
        // An empty list reports no items; any other size becomes an effectively endless strip.
        return count == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // For example, with count 5, position 7 maps to 2.
        return position >= count ? position % count : position;
    }

    @Override
    public long getItemId(int position) {
        // Returns the same wrapped index as getItem, e.g. count 5 and position 12 give id 2.
        return position >= count ? position % count : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= count) {
            position = position % count;
        }
        ImageView image = new ImageView(context);
        // 设置显示图片宽高
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setLayoutParams(new Gallery.LayoutParams(
                Gallery.LayoutParams.FILL_PARENT,
                Gallery.LayoutParams.FILL_PARENT));
        CustomApplication.getInstance().getImageLoader().displayImage(contents.get(position).getThumb(),
                image,
                ImageOptions.contentGalleryOptions,
                CustomApplication.helper);
        return image;
    }
}
