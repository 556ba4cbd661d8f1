/*
 * Supplies ContentStruct items to a home list, showing each one as a gallery of up to three images
 * or as a text row with title, summary, time, source, thumbnail and type icons. The item list
 * changes only through clear, addContents and removeContent, and each of these ends with
 * notifyDataSetChanged. getView inflates list_item_conlist_home when no row is recycled, stores
 * the looked-up views in a HomeContentViewHolder tag, sizes the gallery images once, and then
 * fills the row from the item at that position.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cdtv.protollib.util.LogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeContentAdapter extends BaseAdapter {

	private Context context;
	/**
	 * A value of 1 sends gallery items (content type "3") to the text layout; the default 0 lets
	 * them use the gallery layout.
	 */
	private int layoutType = 0;
	private List<ContentStruct> items = new ArrayList<ContentStruct>();

	public HomeContentAdapter(Context context) {
		this.context = context;
	}

	public HomeContentAdapter(Context context, int layoutType) {
		this.context = context;
		this.layoutType = layoutType;
	}

	/**
	 * 截断字符串
	 */
	public static String ellipsize(String str) {
		// A string of 36 or more characters keeps its first 35 and gains "...", so 50 characters
		// become 38. Anything shorter is returned as is, and input that ObjTool.isNotNull rejects
		// yields null.
		if (ObjTool.isNotNull(str)) {
			if (str.length() > 35)
				str = str.substring(0, 35) + "...";
		} else {
			str = null;
		}

		return str;
	}

	/**
	 * get
	 */
	public ContentStruct getContent(int i) {
		return items.get(i);
	}

	/**
	 * clear
	 */
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * add
	 */
	public void addContents(List<ContentStruct> newbeans) {
		// Only a null argument is skipped; an empty list is added as nothing and the list is still
		// told to redraw.
		if (newbeans != null) {
			items.addAll(newbeans);
			notifyDataSetChanged();
		}
	}

	/**
	 * remove
	 */
	public void removeContent(int i) {
		// Removes by index through List.remove(int), which throws IndexOutOfBoundsException for a
		// position outside the list.
		items.remove(i);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int i) {
		return getContent(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {

		ContentStruct bean = items.get(i);

		HomeContentViewHolder holder;

		if (view == null) {

			view = LayoutInflater.from(context).inflate(R.layout.list_item_conlist_home, null);
			holder = new HomeContentViewHolder(this);

			holder.titleText = (TextView) view.findViewById(R.id.title_tv);
			holder.summaryText = (TextView) view.findViewById(R.id.summary_tv);
			holder.updateTimeText = (TextView) view.findViewById(R.id.updatetime_tv);
			holder.typeIcon = (ImageView) view.findViewById(R.id.type);
			holder.typeIcon2 = (ImageView) view.findViewById(R.id.type2);
			holder.typeIcon3 = (ImageView) view.findViewById(R.id.type3);
			holder.thumbView = (ImageView) view.findViewById(R.id.thumb_iv);
			holder.sourceText = (TextView) view.findViewById(R.id.tv_source);
			holder.pictureView0 = (ImageView) view.findViewById(R.id.imageView0);
			holder.pictureView1 = (ImageView) view.findViewById(R.id.imageView1);
			holder.pictureView2 = (ImageView) view.findViewById(R.id.imageView2);
			holder.summaryText.setVisibility(View.VISIBLE);
			// Each gallery image is a third of the screen width less 30dp wide and a quarter of it
			// high. With 720 pixels and dip2px(30) returning 60, that is 660/3 = 220 wide and
			// 660/4 = 165 high.
			int dd = CustomApplication.getScreenWidth();
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams( (dd - DensityUtils.dip2px(context, 30f))/ 3, 
					(dd - DensityUtils.dip2px(context, 30f))/ 4);
			// This separate params object is created before setMargins runs on ll, so the third
			// image has no right margin while the first two, sharing ll, get 5dp.
			holder.pictureView2.setLayoutParams( new LinearLayout.LayoutParams(ll.width, ll.height) );
			ll.setMargins(0, 0, DensityUtils.dip2px(context, 5f), 0);
			holder.pictureView0.setLayoutParams( ll );
			holder.pictureView1.setLayoutParams( ll );
			
			holder.imageTitleText = (TextView) view.findViewById(R.id.image_title_tv);
			holder.imageLayout = (LinearLayout) view.findViewById(R.id.image_linearLayout);
			holder.textLayout = (RelativeLayout) view.findViewById(R.id.text_relativeLyout);
			view.setTag(holder);
		} else {
			holder = (HomeContentViewHolder) view.getTag();
		}
		
		// Only type "3" with layoutType other than 1 takes the gallery branch; everything else
		// falls to the text branch.
		if (bean.getContenttype() != null && bean.getContenttype().equals("3") && layoutType!=1) {
			// 图集
			holder.textLayout.setVisibility(View.GONE);
			holder.imageLayout.setVisibility(View.VISIBLE);
			
			holder.imageTitleText.setText(bean.getTitle());
			// One to three URLs are loaded into the slots in order, and each slot without a
			// picture is passed an empty URL. When the list fails ObjTool.isNotNull, all three
			// slots get the empty URL.
			if (ObjTool.isNotNull(bean.getPictureurls())) {
				if (bean.getPictureurls().size() >= 3) {
					ImageLoader.getInstance().displayImage(bean.getPictureurls().get(0).getUrl(), holder.pictureView0, ImageOptions.contentOptions,
							CustomApplication.helper);
					ImageLoader.getInstance().displayImage(bean.getPictureurls().get(1).getUrl(), holder.pictureView1, ImageOptions.contentOptions,
							CustomApplication.helper);
					ImageLoader.getInstance().displayImage(bean.getPictureurls().get(2).getUrl(), holder.pictureView2, ImageOptions.contentOptions,
							CustomApplication.helper);
				} else if (bean.getPictureurls() != null && bean.getPictureurls().size() == 2) {
					ImageLoader.getInstance().displayImage(bean.getPictureurls().get(0).getUrl(), holder.pictureView0, ImageOptions.contentOptions,
							CustomApplication.helper);
					ImageLoader.getInstance().displayImage(bean.getPictureurls().get(1).getUrl(), holder.pictureView1, ImageOptions.contentOptions,
							CustomApplication.helper);
					ImageLoader.getInstance().displayImage("", holder.pictureView2, ImageOptions.contentOptions,
							CustomApplication.helper);
				} else if (bean.getPictureurls() != null && bean.getPictureurls().size() == 1) {
					ImageLoader.getInstance().displayImage(bean.getPictureurls().get(0).getUrl(), holder.pictureView0, ImageOptions.contentOptions,
							CustomApplication.helper);
					ImageLoader.getInstance().displayImage("", holder.pictureView1, ImageOptions.contentOptions,
							CustomApplication.helper);
					ImageLoader.getInstance().displayImage("", holder.pictureView2, ImageOptions.contentOptions,
							CustomApplication.helper);
				}
			} else {
				ImageLoader.getInstance().displayImage("", holder.pictureView0, ImageOptions.contentOptions,
						CustomApplication.helper);
				ImageLoader.getInstance().displayImage("", holder.pictureView1, ImageOptions.contentOptions,
						CustomApplication.helper);
				ImageLoader.getInstance().displayImage("", holder.pictureView2, ImageOptions.contentOptions,
						CustomApplication.helper);
			}
		}else{
			// Title, time and source fall back to empty strings, and every branch below sets all
			// three icon visibilities, so a reused row keeps none of the previous item's values.
			holder.textLayout.setVisibility(View.VISIBLE);
			holder.imageLayout.setVisibility(View.GONE);
			// 标题
			holder.titleText.setText((bean.getTitle() == null ? "" : bean.getTitle()));
			
			// 摘要
			holder.summaryText.setText(bean.getDescription());
			// 发布时间
			holder.updateTimeText.setText((bean.getInputtime() == null ? "" : bean.getInputtime()));
			// 信息来源或作者
			if (ObjTool.isNotNull(bean.copyfrom)) {
				holder.sourceText.setText(bean.copyfrom);
			} else {
				holder.sourceText.setText("");
			}
			
			// 是否专题
			if (bean.isTopic != null && "1".equals(bean.isTopic)) {// 专题
				// A topic flag of "1" wins over content type: the first icon shows the topic
				// drawable and the other two are hidden.
				holder.typeIcon.setImageResource(R.drawable.bs_icon_ht);
				holder.typeIcon.setVisibility(View.VISIBLE);
				holder.typeIcon2.setVisibility(View.GONE);
				holder.typeIcon3.setVisibility(View.GONE);
			} else if (bean.getContenttype() != null && bean.getContenttype().equals("1")) {
				// For type "1", cat_big or cat_small shows bs_icon_zt, and vod or live shows
				// bs_icon_sp. Any other switch_type, including none, hides the first icon, and the
				// second and third icons are always hidden here.
				if (bean.getSwitch_type() != null && (bean.getSwitch_type().equals("cat_big") || bean.getSwitch_type().equals("cat_small"))) {
					holder.typeIcon.setImageResource(R.drawable.bs_icon_zt);
					holder.typeIcon.setVisibility(View.VISIBLE);
				} else if (bean.getSwitch_type() != null && (bean.getSwitch_type().equals("vod") || bean.getSwitch_type().equals("live"))) {
					holder.typeIcon.setImageResource(R.drawable.bs_icon_sp);
					holder.typeIcon.setVisibility(View.VISIBLE);
				} else {
					holder.typeIcon.setVisibility(View.GONE);
				}
				holder.typeIcon2.setVisibility(View.GONE);
				holder.typeIcon3.setVisibility(View.GONE);
				
			} else if ("2".equals(bean.getContenttype())) {// 图文新闻，语音新闻和视频新闻
				// For type "2" the three icons follow picture URLs, audio URL and video URL
				// independently, so any combination of them can show.
				LogUtils.e("图文==="+bean);
				if (ObjTool.isNotNull(bean.getPictureurls())) {
					holder.typeIcon.setVisibility(View.VISIBLE);
					
				} else{
					holder.typeIcon.setVisibility(View.GONE);
				}
				
				if (ObjTool.isNotNull(bean.getAudiourl())) {
					holder.typeIcon2.setVisibility(View.VISIBLE);
				}else{
					holder.typeIcon2.setVisibility(View.GONE);
				}
				
				if (ObjTool.isNotNull(bean.getVideourl())) {
					holder.typeIcon3.setVisibility(View.VISIBLE);
				}else{
					holder.typeIcon3.setVisibility(View.GONE);
				}
				
			} else if (bean.getContenttype() != null && bean.getContenttype().equals("4")) {// 语音新闻
				// Type "4" shows only the second icon, and an unmatched type hides all three.
				holder.typeIcon.setVisibility(View.GONE);
				holder.typeIcon2.setVisibility(View.VISIBLE);
				holder.typeIcon3.setVisibility(View.GONE);
			} else {
				holder.typeIcon.setVisibility(View.GONE);
				holder.typeIcon2.setVisibility(View.GONE);
				holder.typeIcon3.setVisibility(View.GONE);
			}
			// A missing thumbnail is set to GONE rather than just left empty, so the text row
			// closes the gap.
			if (ObjTool.isNotNull(bean.thumb)) {
				holder.thumbView.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(bean.thumb, holder.thumbView, ImageOptions.contentOptions, CustomApplication.helper);
			} else {
				holder.thumbView.setVisibility(View.GONE);
			}
			LogUtils.e("position=="+i+",bean=="+bean);

		}
		// Runs after both layouts, so type "5" always hides the update time and any other type
		// always shows it again on a recycled row.
		if("5".equals(bean.getContenttype())){
			holder.updateTimeText.setVisibility(View.GONE);
		}else{
			holder.updateTimeText.setVisibility(View.VISIBLE);
		}
		return view;
	}
}
