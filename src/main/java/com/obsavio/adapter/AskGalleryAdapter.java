/*
 * Feeds a Gallery of AskBean big images that appears endless: getCount reports Integer.MAX_VALUE
 * whenever the list is non-empty, and every position is folded back into the list with a modulo.
 * Each getView call builds a fresh ImageView and hands the image URL to the application's image
 * loader.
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
import com.obsavio.model.ask.AskBean;

import java.util.List;

/**
 * 问答Gallery
 */
public class AskGalleryAdapter extends BaseAdapter {

    private List<AskBean> askList;
    private Context context;
    /**
     * Size is captured once in the constructor; later changes to askList don't change it, and a
     * null list leaves it at 0.
     */
    private int count;

    public AskGalleryAdapter(List<AskBean> askList,
                             Context context) {
        super();
        this.askList = askList;
        this.context = context;

        if (ObjTool.isNotNull(askList)) {
            count = askList.size();
        }
    }

    @Override
    public int getCount() {
        // Zero keeps an empty gallery empty; any other size becomes a huge count so the user can
        // keep scrolling.
        return count == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // For example, with count 4, position 9 maps to 1.
        return position >= count ? position % count : position;
    }

    @Override
    public long getItemId(int position) {
        return position >= count ? position % count : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= count) {
            position = position % count;
        }
        // convertView is ignored, so each bind creates a new ImageView sized to fill the gallery
        // item.
        ImageView image = new ImageView(context);
        // 设置显示图片宽高
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setLayoutParams(new Gallery.LayoutParams(
                Gallery.LayoutParams.FILL_PARENT,
                Gallery.LayoutParams.FILL_PARENT));
        CustomApplication.getInstance().getImageLoader().displayImage(askList.get(position).getApp_big_image(),
                image,
                ImageOptions.askGalleryOptions,
                CustomApplication.helper);
        return image;
    }
}
