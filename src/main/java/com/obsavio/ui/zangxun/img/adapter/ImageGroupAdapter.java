/*
 * Feeds folder groups to the album grid, one cell per group with cover, folder name and image
 * count. Cells are reused through GroupViewHolder tags. Covers come from LocalImageLoader: an
 * image it returns at once is shown immediately, otherwise a placeholder shows until
 * GroupImageLoadCallback finds the cell by its path tag.
 */
package com.obsavio.ui.zangxun.img.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.ui.zangxun.img.ImageGroup;
import com.obsavio.ui.zangxun.img.loader.LocalImageLoader;
import com.obsavio.ui.zangxun.img.view.MyImageView;

import java.util.List;

public class ImageGroupAdapter extends BaseAdapter {

	private Context context = null;

	private List<ImageGroup> groups = null;
	/**
	 * Searched by GroupImageLoadCallback to find the cell that is waiting for a cover.
	 */
	View gridView = null;

	public ImageGroupAdapter(Context context, List<ImageGroup> groups,View gridView) {
		this.groups = groups;
		this.context = context;
		this.gridView=gridView;
	}

	public ImageGroup getGroup(int position) {
		if (position >= 0 && position <= groups.size()) {
			return groups.get(position);
		}

		return null;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return getGroup(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder = null;
		View container = convertView;
		if (container == null) {
			 holder = new GroupViewHolder();
			 container = LayoutInflater.from(context).inflate(R.layout.image_group_item, null);
			 holder.imageView = (MyImageView)container.findViewById(R.id.group_item_image_iv);
			 holder.titleView = (TextView)container.findViewById(R.id.group_item_title_tv);
			 holder.countView = (TextView)container.findViewById(R.id.group_item_count_tv);
			 container.setTag(holder);
		}else {
			holder = (GroupViewHolder) container.getTag();
		}
			
			
		ImageGroup group = getGroup(position);
		if (group != null) {
			String path = group.getFirstImagePath();
			holder.titleView.setText(group.getDirName());
			holder.countView.setText(context.getString(R.string.image_count, group.getImageCount()));
			// Tagging with the path lets a late load find this cell, and miss it once the cell has
			// been reused for another group.
			holder.imageView.setTag(path);
			Bitmap bitmap = LocalImageLoader.getInstance().loadImage(path,holder.imageView.getSize(),new GroupImageLoadCallback(this));
			if (null != bitmap) {
				holder.imageView.setImageBitmap(bitmap);
			}else {
				// On a reused cell, the placeholder replaces the previous group's cover until the
				// new one arrives.
				holder.imageView.setImageResource(R.drawable.pic_thumb);
			}
		}

		return container;
	}
}
