/*
 * Binds a list of Commodity items to list rows, each showing a thumbnail, a title, the points
 * price and a stock label. Callers add or clear items through the adapter, which then calls
 * notifyDataSetChanged so the list redraws. getView inflates a row only when no recycled row is
 * passed in, and caches its views in a CommodityViewHolder set as the row's tag. On every call it
 * rebinds those views from the item at that position.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.Commodity;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends BaseAdapter {

	private List<Commodity> commodities = new ArrayList<Commodity>();
	private Context context;

	public CommodityAdapter(Context context, List<Commodity> commodities) {
		this.context = context;
		// The caller's list is kept by reference, not copied, so clear and addCommodities change
		// that same list object.
		this.commodities = commodities;
	}

	public Commodity getCommodity(int i) {
		return commodities.get(i);
	}

	public void clear() {
		commodities.clear();
		notifyDataSetChanged();
	}

	public void addCommodities(List<Commodity> newbeans) {

		// Batches rejected by CheckUtil.isNotEmptyList are dropped and cause no redraw.
		if (CheckUtil.isNotEmptyList(newbeans)) {

			commodities.addAll(newbeans);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.commodities.size();
	}

	@Override
	public Object getItem(int i) {
		return getCommodity(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {

		final Commodity mCommodity = commodities.get(i);

		CommodityViewHolder holder;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.commodity_listitem, null);
			holder = new CommodityViewHolder(this);

			holder.thumb = (ImageView) view.findViewById(R.id.thumb);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.piece = (TextView) view.findViewById(R.id.piece);
			holder.count = (TextView) view.findViewById(R.id.count);

			view.setTag(holder);
		} else {
			holder = (CommodityViewHolder) view.getTag();
		}

		// 图片显示
		if (CheckUtil.isValidString(mCommodity.fa_pic_small)) {
			CustomApplication.getInstance().getImageLoader().displayImage(mCommodity.fa_pic_small, holder.thumb, ImageOptions.commodityOptions,
					CustomApplication.helper);
		}
		holder.title.setText(mCommodity.fa_title);
		holder.piece.setText(context.getString(R.string.jifen_sc_piece, mCommodity.fa_gold.toString()));
		// Stock above 100 gets the first label, 1 to 100 the second, and 0 or less the third; for
		// example 150 maps to jifen_sc_count1, 100 to jifen_sc_count2 and 0 to jifen_sc_count3.
		if (mCommodity.fa_store > 100) {
			holder.count.setText(context.getResources().getString(R.string.jifen_sc_count1));
		} else if (mCommodity.fa_store > 0) {
			holder.count.setText(context.getResources().getString(R.string.jifen_sc_count2));
		} else {
			holder.count.setText(context.getResources().getString(R.string.jifen_sc_count3));
		}
		
		return view;
	}
}
