/*
 * Shows category names as text cells, each one fifth of the screen width that PhoneUtil.getDMWidth
 * reports. The count is read from the list once in the constructor and stays zero for a null list.
 * getItem and getItemId return the position itself, so callers read the CategoryStruct from their
 * own list.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.model.CategoryStruct;

import java.util.List;

public class CategoryTextAdapter extends BaseAdapter {

	private List<CategoryStruct> categories;
	private Context context;
	private int count;

	public CategoryTextAdapter(List<CategoryStruct> categories, Context context) {
		this.categories = categories;
		this.context = context;
		if(ObjTool.isNotNull(this.categories)){
			count = categories.size();
		}
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryTextHolder holder;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lanmu_text, null);
			holder = new CategoryTextHolder(this);
			holder.textView = (TextView)convertView.findViewById(R.id.type_tv);
			// The width is set only when the cell is created; for example, a width of 1080 gives
			// cells 216 wide.
			holder.textView.setWidth(PhoneUtil.getDMWidth(context)/5);
			convertView.setTag(holder);
		}else{
			holder = (CategoryTextHolder)convertView.getTag();
		}
		holder.textView.setText(this.categories.get(position).getCatname());
		return convertView;
	}

}
