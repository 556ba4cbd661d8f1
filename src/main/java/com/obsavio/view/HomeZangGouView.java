/*
 * Shows up to four image tiles, each opening a web page. initView inflates the hidden layout,
 * sizes the image block from the screen width, and makes this view the click listener of all four
 * images. bindData, given a non-empty list, titles the section, stores the items and shows it,
 * loading item i's first child image into image i for i below 4. onClick looks up the tapped
 * image's item and takes its first child's link. It then opens WebInnerOpenActivity with the item
 * name and the current op_auth token, or shows a toast when there is no link. Only the first image
 * also logs a click event.
 */
package com.obsavio.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ContentStruct;
import com.obsavio.ui.WebInnerOpenActivity;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DensityUtils;
import com.obsavio.utils.UserHelper;

import java.util.List;

public class HomeZangGouView extends BaseFrameLayout implements OnClickListener  {
	private View rootView;
	private LinearLayout itemsLayout;
	private List<ContentStruct> items;
	private TextView titleView;
	ImageView firstImage;
	ImageView secondImage;
	ImageView thirdImage;
	ImageView fourthImage;
	

	public HomeZangGouView(Context context) {
		super(context);
		initView(context);
	}

	public HomeZangGouView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HomeZangGouView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context1) {
		context = context1;
		LayoutInflater li1 = LayoutInflater.from(context1);
		rootView = li1.inflate(R.layout.home_zanggou_view, this);
		rootView.setVisibility(View.GONE);
		titleView = (TextView) findViewById(R.id.zanggou_title_tv);
		itemsLayout = (LinearLayout) rootView.findViewById(R.id.layout_zanggou);
		// Width is the screen less 15 dp and height is (width - 6 dp) * 3 / 5; on a 1080 px screen
		// at density 3 that is 1035 and (1035 - 18) * 3 / 5 = 610 after integer division.
		int width=CustomApplication.getScreenWidth()-DensityUtils.dip2px(context, 15);
		int height=(width-DensityUtils.dip2px(context, 6))*3/5;
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
				width,height );
		itemsLayout.setLayoutParams(params);
		 firstImage = (ImageView) rootView.findViewById(R.id.img_zanggou0);
		 secondImage = (ImageView) rootView.findViewById(R.id.img_zanggou1);
		 thirdImage = (ImageView) rootView.findViewById(R.id.img_zanggou2);
		 fourthImage = (ImageView) rootView.findViewById(R.id.img_zanggou3);
		 firstImage.setOnClickListener(this);
		 secondImage.setOnClickListener(this);
		 thirdImage.setOnClickListener(this);
		 fourthImage.setOnClickListener(this);
	}

	public void bindData(ContentStruct struct) {
		if (CheckUtil.isNotEmptyList(struct.getData())) {
			// A null name falls back to the fixed title text.
			titleView.setText(struct.getName() == null ? "藏购" : struct.getName());
			items = struct.getData();
			rootView.setVisibility(View.VISIBLE);

			// Only the first four items get an image; any more are stored but never shown.
			int count = struct.getData().size();
			for (int i = 0; i < count; i++) {
				if (i == 0) {
					// Stays null when the item has no children, so the loader is handed no address
					// for that image.
					String url = null;
					// Checks the same list as items, read through struct.
					if (struct.getData().get(i).getData() != null && items.get(i).getData().size() > 0) {
				     url = items.get(i).getData().get(0).getImageurl();
					}
					ImageLoader.getInstance().displayImage(url, firstImage,
							ImageOptions.defaultOptions);
				} else if(i == 1) {
					String url = null;
					if (items.get(i).getData() != null && items.get(i).getData().size() > 0) {
						url = items.get(i).getData().get(0).getImageurl();
					}
					ImageLoader.getInstance().displayImage(url, secondImage,
							ImageOptions.defaultOptions);
				}else if (i == 2) {
					String url = null;
					if (items.get(i).getData() != null && items.get(i).getData().size() > 0) {
						url = items.get(i).getData().get(0).getImageurl();
					}
					ImageLoader.getInstance().displayImage(url, thirdImage,
							ImageOptions.defaultOptions);
				}else if (i == 3) {
					String url = null;
					if (items.get(i).getData() != null && items.get(i).getData().size() > 0) {
						url = items.get(i).getData().get(0).getImageurl();
					}
					ImageLoader.getInstance().displayImage(url, fourthImage,
							ImageOptions.defaultOptions);
				} 
			
			}
			
		}

	}

	@Override
	public void onClick(View v) {
		String url="";
		// Built once with type 10; each case adds webUrl, title, the op_auth token and shareTitle
		// before starting it.
		Intent mIntent = new Intent(context, WebInnerOpenActivity.class);
		mIntent.putExtra("type", 10);
		switch (v.getId()) {
		case R.id.img_zanggou0:
			// Image i reads items.get(i); images past the stored items show the no-link toast.
			// The view is only visible after bindData.
			ContentStruct item0 = items.get(0);
			// Only the first child's link is used; an item without children keeps the empty url
			// and fails the check below.
			if (item0.getData() != null && item0.getData().size() > 0) {
				url= item0.getData().get(0).getLinkurl();
			}
			if (CheckUtil.isValidString(url)) {
				mIntent.putExtra("type", 10);
				mIntent.putExtra("webUrl", url);
				mIntent.putExtra("title", item0.getName());
				// The token is read at click time, so each tap sends the current value.
				mIntent.putExtra("op_auth", UserHelper.getOpAuthToken());
				mIntent.putExtra("shareTitle", item0.getName());
				context.startActivity(mIntent);
			} else {
				CustomApplication.showToast("未获取到链接");
				// Returning here skips both the click log and the final url log.
				return;
			}
			// Only this first image sends the click event, and only after the activity has been
			// started.
			OnClickInfo info=new OnClickInfo();
			info.setLabel("首页_藏购");
			MATool.getInstance().sendActionLog(context, "首页_藏购", "btn_click", JSONHelper.toJSON(info));
			break;
		case R.id.img_zanggou1:
			if (items.size() <= 1) {
				CustomApplication.showToast("未获取到链接");
				return;
			}
			ContentStruct item1 = items.get(1);
			if (item1.getData() != null && item1.getData().size() > 0) {
				url= item1.getData().get(0).getLinkurl();
			}
			if (CheckUtil.isValidString(url)) {
				mIntent.putExtra("webUrl", url);
				mIntent.putExtra("title", item1.getName());
				mIntent.putExtra("op_auth", UserHelper.getOpAuthToken());
				mIntent.putExtra("shareTitle", item1.getName());
				context.startActivity(mIntent);
				
			} else {
				CustomApplication.showToast("未获取到链接");
				return;
			}
			break;
		case R.id.img_zanggou2:
			if (items.size() <= 2) {
				CustomApplication.showToast("未获取到链接");
				return;
			}
			ContentStruct item2 = items.get(2);
			if (item2.getData() != null && item2.getData().size() > 0) {
				url= item2.getData().get(0).getLinkurl();
			}
			if (CheckUtil.isValidString(url)) {
				mIntent.putExtra("webUrl", url);
				mIntent.putExtra("title", item2.getName());
				mIntent.putExtra("op_auth", UserHelper.getOpAuthToken());
				mIntent.putExtra("shareTitle", item2.getName());
				context.startActivity(mIntent);
			} else {
				CustomApplication.showToast("未获取到链接");
				return;
			}
			break;
		case R.id.img_zanggou3:
			if (items.size() <= 3) {
				CustomApplication.showToast("未获取到链接");
				return;
			}
			ContentStruct item3 = items.get(3);
			if (item3.getData() != null && item3.getData().size() > 0) {
				url= item3.getData().get(0).getLinkurl();
			}
			if (CheckUtil.isValidString(url)) {
				mIntent.putExtra("webUrl", url);
				mIntent.putExtra("title", item3.getName());
				mIntent.putExtra("op_auth", UserHelper.getOpAuthToken());
				mIntent.putExtra("shareTitle", item3.getName());
				context.startActivity(mIntent);
			} else {
				CustomApplication.showToast("未获取到链接");
				return;
			}
			break;

		default:
			break;
		}
		// Reached only when a link opened or for an unmatched id, since every failure path returns
		// first.
		LogUtils.e("url=="+url);
	}
}
