/*
 * Feeds one folder's image paths to a checkable grid and keeps the list of checked paths, seeded
 * from ImageSelectionStore so an earlier selection is shown again. Each bound cell gets a fresh
 * ItemCheckClickListener that toggles its box and adds or removes the path. Thumbnails load like
 * the folder covers, with a placeholder and a callback keyed by the path tag.
 */
package com.obsavio.ui.zangxun.img.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.obsavio.app.R;
import com.obsavio.ui.zangxun.img.ImageSelectCache.ImageSelectionStore;
import com.obsavio.ui.zangxun.img.loader.LocalImageLoader;
import com.obsavio.ui.zangxun.img.view.MyImageView;

import java.util.ArrayList;

/**
 * @ClassName: ImageListAdapter.java
 * @Description: 相册图片列表
 * 
 * 
 */
public class ImageListAdapter extends BaseAdapter {

	private Context context = null;

	private ArrayList<String> paths = new ArrayList<String>();

	View gridView = null;

	/**
	 * The live selection list; getSelectedPaths and getSelectedImages both return this same list,
	 * which the activities save.
	 */
	ArrayList<String> selectedPaths = new ArrayList<String>();

	public ImageListAdapter(Context context, ArrayList<String> paths,
			View gridView) {
		this.paths = paths;
		this.context = context;
		// 获取上一次存储的选中的图片的路径,可能是用户退出后再次进
		selectedPaths = ImageSelectionStore.load(this.context);
		this.gridView = gridView;
	}

	/**
	 * Skips paths already present, so a path appears at most once.
	 */
	void addSelected(String path) {
		if (!selectedPaths.contains(path)) {
			selectedPaths.add(path);
		}
	}

	final void removeSelected(String path) {
		selectedPaths.remove(path);
	}

	public ArrayList<String> getSelectedImages() {
		return this.selectedPaths;
	}

	public String getPath(int position) {
		if (position >= 0 && position <= paths.size()) {
			return paths.get(position);
		}
		return null;
	}
	
	public ArrayList<String> getSelectedPaths(){
		return this.selectedPaths;
	}
	
	public void setSelectedPaths(ArrayList<String> selectedPaths){
		this.selectedPaths = selectedPaths;
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return getPath(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View container = convertView;
		ImageListViewHolder holder = null;
		if (container == null) {
			holder = new ImageListViewHolder();
			container = LayoutInflater.from(context).inflate(
					 R.layout.image_list_item, null);
			holder.imageView = (MyImageView)container.findViewById(R.id.list_item_iv);
			holder.clickArea = container.findViewById(R.id.list_item_cb_click_area);
			holder.checkBox = (CheckBox)container.findViewById(R.id.list_item_cb);
			container.setTag(holder);
	}else {
			holder = (ImageListViewHolder) container.getTag();
		}
		
		String path = getPath(position);
		
		// The tag lets ImageListLoadCallback find this cell when its thumbnail arrives later.
		holder.imageView.setTag(path);
		Bitmap bitmap = LocalImageLoader.getInstance().loadImage(path, holder.imageView.getSize(), new ImageListLoadCallback(this));
		if (null != bitmap) {
			holder.imageView.setImageBitmap(bitmap);
		}else {
			holder.imageView.setImageResource(R.drawable.pic_thumb);
		}
		// The box is reset first because a reused cell still carries the previous image's state;
		// it is then checked only if this path is in the selection.
		holder.checkBox.setChecked(false);
		for (String _path : selectedPaths) {
			if (_path.equals(path)) {
				holder.checkBox.setChecked(true);
			}
		}
		
		// Created on each bind so the listener holds this cell's current path and holder.
		holder.clickArea.setOnClickListener(new ItemCheckClickListener(this, holder, path));
		
		return container;
	}
}
