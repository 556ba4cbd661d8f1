/*
 * Shows the home screen as a scrollable, pull-to-refresh page built from a list of typed sections.
 * initView inflates the layout, wires the refresh, back-to-top and touch listeners, and renders
 * any result cached under "homedata" at once. initAnimations posts a signed request to the CMS
 * init endpoint, whose answer goes to HomeDataCallback. addSections rebuilds the container from
 * scratch, mapping each section's style to a view and merging "yue" and "ask" sections into one
 * shared HomeTwoColumView. It then inserts the first "top" menu from stored preferences after the
 * gallery. Sections with any other style add nothing.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.adapter.ContentThumbAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.home.MenuBean;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.CacheStore;
import com.obsavio.utils.DensityUtils;
import com.obsavio.utils.SystemInfoPrefs;

import java.util.HashMap;

public class HomeView extends BaseFrameLayout implements OnClickListener {
	private NoScrollListView listView;
	private ContentListAdapter adapter;

	private View rootView;
	private LinearLayout container;

	private AutoNoSwitchGallery gallery;

	ScrollView scrollView;
	View searchView;
	ImageView toTopView;

	CacheStore cache;

	public HomeView(Context context) {
		super(context);
		initView(context);
	}

	public HomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HomeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	RefreshableView refreshView = null;
	private HomeTwoColumView twoColumView;

	void addSections(ListResultNew<ContentStruct> result) {
		container.removeAllViews();
		// Clearing the reference makes a rebuild create a new two-column view instead of adding
		// columns to one just removed from the container.
		twoColumView = null;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Left and right margins of 5 dp and a top margin of 8 dp; this one params object is
		// shared by several section views.
		params.setMargins(DensityUtils.dip2px(context, 5),
				DensityUtils.dip2px(context, 8), DensityUtils.dip2px(context, 5), 0);
		// Position for the top menu: after the slide gallery if there is one.
		int index = 0;
		for (ContentStruct child : result.getData()) {
			if ("hd-slide".equals(child.getStyle())) {
				// With several slides, index ends after the last one; with none it stays 0 and the
				// menu goes first.
				AutoSwitchGallery cycleGallery = new AutoSwitchGallery(
						getContext());
				cycleGallery.setData(child.getData(), "", "");
				container.addView(cycleGallery);
				// The menu is later inserted at this child position, right after the gallery.
				index = container.getChildCount();
			} else if ("updown-roll".equals(child.getStyle())) {
				HomeTuiJianView tuijianView = new HomeTuiJianView(getContext());
				container.addView(tuijianView, params);
				tuijianView.setData(child.getData());
				// Called here because the view's attach hook schedules nothing while its
				// constructor-made timer is still set.
				tuijianView.initAnimations();

			} else if ("focus".equals(child.getStyle())) {
				HomeJuJiaoView jujiaoView = new HomeJuJiaoView(getContext());
				jujiaoView.bindData(child);
				container.addView(jujiaoView, params);
			} else if ("grid".equals(child.getStyle())) {
				NoScrollGridView v = new NoScrollGridView(getContext());
				v.setNumColumns(2);
				v.setHorizontalSpacing(DensityUtils.dip2px(context, 2));
				v.setVerticalSpacing(DensityUtils.dip2px(context, 2));
				final ContentThumbAdapter adapter = new ContentThumbAdapter(
						child.getData(), getContext());

				v.setAdapter(adapter);
				LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				int padding = DensityUtils.dip2px(context, 5);
				gridParams.setMargins(padding, DensityUtils.dip2px(context, 8), padding,
						0);
				container.addView(v, gridParams);
				// Each grid's item listener is given that grid's own adapter.
				v.setOnItemClickListener(new HomeShopItemClickListener(this, adapter));
			} else if ("zanggou".equals(child.getStyle())) {
				HomeZangGouView v = new HomeZangGouView(getContext());
				v.bindData(child);
				container.addView(v, params);
			} else if ("yue".equals(child.getStyle())) {
				// The first "yue" or "ask" section creates the shared two-column view at its
				// position; later ones only add a column to it.
				if (twoColumView == null) {
					twoColumView = new HomeTwoColumView(getContext());
					container.addView(twoColumView, params);
				}
				twoColumView.addColumn(child);

			} else if ("ask".equals(child.getStyle())) {
				if (twoColumView == null) {
					twoColumView = new HomeTwoColumView(getContext());
					container.addView(twoColumView, params);
				}
				twoColumView.addColumn(child);

			}
		}
		ListResultNew<MenuBean> menuList = SystemInfoPrefs.getMenus();
		if (menuList != null && menuList.getData() != null) {
			for (int i = 0; i < menuList.getData().size(); i++) {
				MenuBean bean = menuList.getData().get(i);
				if ("top".equals(bean.getType())) {
					HomeMenuView menuView = new HomeMenuView(getContext());
					menuView.setMenus(bean.getSub_menu());
					// Inserting at index shifts the sections after it down by one; the break keeps
					// only the first "top" menu.
					container.addView(menuView, index);
					break;
				}
			}
		}
	}

	private void bindListeners() {

		toTopView.setOnClickListener(new HomeSettleScrollClickListener(this));
		HomeScrollChangedListener changedListener = new HomeScrollChangedListener(
				this);
		scrollView.setOnTouchListener(new HomeTouchListener(this,
				changedListener));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}

	private void initView(final Context context1) {
		cache = CacheStore.get(context1);
		context = context1;
		parentPath = "首页";
		LayoutInflater li = LayoutInflater.from(context1);
		rootView = li.inflate(R.layout.home_view, this);
		container = (LinearLayout) rootView.findViewById(R.id.linearlayout);
		refreshView = (RefreshableView) findViewById(R.id.refresh_root);
		searchView = rootView.findViewById(R.id.search_view);
		// The search bar background starts at alpha 0 out of 255, fully transparent.
		searchView.getBackground().setAlpha(0);
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		toTopView = (ImageView) findViewById(R.id.tv_to_top);
		adapter = new ContentListAdapter(context1);
		refreshView.setRefreshListener(new HomeRefreshListener(this));
		bindListeners();
		// Renders the cached result at once; with no cache entry the container stays empty here.
		ListResultNew<ContentStruct> homeListResult = (ListResultNew<ContentStruct>) cache
				.getAsObject("homedata");

		if (homeListResult != null) {
			addSections(homeListResult);
		}

	}

	public void initAnimations() {
		HashMap<String, Object> paramsData = new HashMap<String, Object>();
		paramsData.putAll(AppConfig.getAuthHeaders());
		final String url = AppConfig.cmsUrl
				+ "/mob.php?m=mobile&a=init";
		// The auth headers are the only parameters, signed into a JSON body.
		String params = AppConfig.toSignedJson(paramsData);
		HttpManager.getInstance().getClient()
				.request(url, params, new HomeDataCallback(this));

	}

}
