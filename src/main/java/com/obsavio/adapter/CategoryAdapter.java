/*
 * Shows question categories as grid cells with an icon and a title. The list starts empty;
 * addCategories appends to it, clear empties it, and both redraw through notifyDataSetChanged.
 * Cells are inflated from home_gird_item once and reused through a CategoryViewHolder in the view
 * tag, and icons are loaded by the shared ImageLoader.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ask.AskCategoryBean;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter{
	
	Context context;
	List<AskCategoryBean> categories = new ArrayList<AskCategoryBean>();
	public CategoryAdapter(Context context) {
		this.context = context;
	}
	public AskCategoryBean getCategory(int position){
		return this.categories.get(position);
	}
	public void clear(){
		this.categories.clear();
		this.notifyDataSetChanged();
	}
	public void addCategories(List<AskCategoryBean> categoryBeans){
		// Only a list that CheckUtil.isNotEmptyList accepts is added; otherwise nothing changes
		// and no redraw is requested.
		if(CheckUtil.isNotEmptyList(categoryBeans)){
			this.categories.addAll(categoryBeans);
			this.notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return this.categories.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getCategory(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		CategoryViewHolder holder;
		if(convertView==null){
			convertView = LayoutInflater.from(this.context).inflate(R.layout.home_gird_item, null);
			holder = new CategoryViewHolder(this);
			holder.icon = (ImageView)convertView.findViewById(R.id.iv_icon);
			// The scale type is set once, when the cell is created; FIT_XY stretches the icon to
			// fill the view without keeping its aspect ratio.
			holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.title = (TextView)convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		}else{
			holder = (CategoryViewHolder)convertView.getTag();
		}
		AskCategoryBean askCategoryBean = this.categories.get(position);
		ImageLoader.getInstance().displayImage(askCategoryBean.getIcon(), holder.icon, ImageOptions.imageOptions);
		holder.title.setText(askCategoryBean.getTitle());
		// Logs every bound category at error level each time a cell is drawn.
		LogUtils.e("bean=="+askCategoryBean);
		return convertView;
	}

}
