/*
 * Binds the selected files into a grid of image cells. File type 1 loads from its URL when
 * CheckUtil accepts it, and otherwise from the local path that ImageSelectCache.PathResolver
 * converts to a URI. Cells are inflated from yueba_faqi_image against the grid parent without
 * being attached, and are reused through an ImageGridHolder in the view tag. Select mode and the
 * selected index are plain state that callers set and read; binding here does not consult them.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.utils.CheckUtil;

/**
 * Grid over the shared ImageSelectCache.SelectedImages.items list. The adapter holds no list of its own,
 * so its count always follows that shared list.
 */
public class ImageGridAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	public ImageGridAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	public FileItem getFileItem(int index){
		// An index equal to the list size returns null instead of throwing; any other index
		// outside the list still throws from get.
		if(index==ImageSelectCache.SelectedImages.items.size()){
			return null;
		}
		return ImageSelectCache.SelectedImages.items.get(index);
	}
	
	private boolean selectMode;
	private ViewGroup.LayoutParams layoutParams;
	/**
	 * Starts at -1, outside every valid position, until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;
	private int columnCount = 3;

	public void setSelectMode(boolean isSelectMode) {
		this.selectMode = isSelectMode;
	}

	public boolean isSelectMode() {
		return selectMode;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	@Override
	public int getCount() {
		return ImageSelectCache.SelectedImages.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getFileItem(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ImageGridHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.yueba_faqi_image, arg2,false);
			holder = new ImageGridHolder(this);
			holder.image = (ImageView)convertView.findViewById(R.id.item_image);
			holder.layout = (LinearLayout)convertView.findViewById(R.id.layout);
			convertView.setTag(holder);
		}else{
			holder = (ImageGridHolder)convertView.getTag();
		}
		// Visibility is reset on every bind because a reused cell may still carry state from
		// another file.
		holder.image.setVisibility(View.VISIBLE);
		FileItem fileItem = getFileItem(position);
		// Only file type 1 loads a picture. Any other type clears the image view.
		switch (fileItem.getFiletype()) {
		case 1:
			if(CheckUtil.isValidString(fileItem.getFileurl())){
				ImageLoader.getInstance().displayImage(fileItem.getFileurl(), holder.image, ImageOptions.gridImageOptions);
			}else{
				// With no usable URL, the picture is loaded from the local image path, turned into
				// a URI.
				ImageLoader.getInstance().displayImage(ImageSelectCache.PathResolver.toImageUri(fileItem.getImagePath()), holder.image, ImageOptions.gridImageOptions);
			}
			holder.image.setVisibility(View.VISIBLE);
			break;
		default:
			// Cancelling first keeps a pending load for this reused view from filling it after it
			// is cleared.
			ImageLoader.getInstance().cancelDisplayTask(holder.image);
			holder.image.setImageDrawable(null);
			break;
		}
		return convertView;
	}
}
