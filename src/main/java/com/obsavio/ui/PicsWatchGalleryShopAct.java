/*
 * Album page for one content item: it requests the item's details by the "conID" and "catID"
 * extras, then pages through its pictures starting at "pos". For each page it shows the set title,
 * that picture's alt text and the page counter. onCreate calls init, which runs initViews, then
 * bindHeadLeftClick, which wires every click to clickListener and starts loadDetail, whose reply
 * goes to conDetCallback. Collect and uncollect replies arrive at favAddCallback and
 * favDelCallback, and handleMessage turns result codes into toasts and like-state changes. Most
 * actions need content to be non-null.
 */
package com.obsavio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ocean.net.Task;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import com.obsavio.adapter.GalleryPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.BasicHandler;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.ConDetTask;
import com.obsavio.http.FavAddTask;
import com.obsavio.http.FavDelTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.PicStruct;
import com.obsavio.model.template.BaseEntity;
import com.obsavio.model.template.SingleResult;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.CommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 看图页
 */
public class PicsWatchGalleryShopAct extends BaseActivityOld {

	GalleryViewPager viewPager;
	private TextView likeText, collectionText;
	ImageView likeImg, collectionImg;
	private ImageView shareImg, downloadImg;
	View titleLayout, b1Layout, descLayout;
	TextView titleText, pageNumText, clickText, pageCountText, descText;

	GalleryPagerAdapter galleryAdapter;

	int pageIndex = 1;
	/**
	 * loadGallery appends each app picture URL here without clearing, so each call adds the full
	 * set again.
	 */
	List<String> imageUrls = new ArrayList<String>();

	View.OnClickListener clickListener = new ShopClickListener(this);// 点击事件

	LogPrinter favDelCallback = new ShopUncollectCallback(this);// 取消收藏

	BasicHandler handler = new ShopSaveHandler(this, this);

	LogPrinter favAddCallback = new ShopCollectCallback(this);// 收藏结果

	/**
	 * Wraps ShopMessageHandler in a plain Handler, which receives messages on the thread that
	 * created this activity.
	 */
	Handler callbackHandler = new Handler(new ShopMessageHandler(this));

	/**
	 * Zero-based page to open first, taken from the "pos" extra with a default of 0.
	 */
	private int startPos;
	String conId;
	String catId;
	/**
	 * Stays null until the detail request answers; the favourite actions and updatePageNumber
	 * dereference it directly.
	 */
	ContentStruct content;

	LogPrinter conDetCallback = new ShopLoadCallback(this);// 请求返回

	/**
	 * 从URL下载图片并保存至sd 看图专用
	 */
	final void downloadPicture(final String url) {// 开始下载图片
		AppTool.tlMsg(context, "开始下载");
		// Saves into AppConstants.IMAGE_CACHE_DIR under MD5Tool's digest of the URL plus its image
		// suffix, so the same URL always maps to the same file.
		Task task = FileManager.instance().downLoadFileToUrl(context, url, AppConstants.IMAGE_CACHE_DIR+MD5Tool.md5(url) + StringTool.getImageSuffix(url));
		if (task != null)// 通知结果
		{
			task.addListener(new ShopTaskListener(this));
		}
	}

	/**
	 * 取消收藏
	 */
	final void removeFavorite() {
		// The loading indicator is shown before the request, and favDelCallback receives the
		// outcome.
		showLoading();
		new FavDelTask(favDelCallback, this).execute(UserHelper.getOpAuthToken(), content.getId());
	}

	/**
	 * 添加收藏
	 */
	final void addFavorite() {
		// Guests are sent to the login screen instead of sending the request; nothing is collected
		// until they try again.
		if (UserHelper.isLoggedIn()) {
			showLoading();
			// Arguments go category, id, token, whereas FavDelTask receives the token first.
			new FavAddTask(favAddCallback, this).execute(content.getCatid(), content.getId(), UserHelper.getOpAuthToken());
		} else {
			startActivity(new Intent(context, LoginAct.class));
		}
	}

	private CommentModel commentPopup;

	/**
	 * 显示评论框
	 */
	final void showCommentPopup() {
		if (ObjTool.isNotNull(content)) {
			// The popup gets the category, id, title and pageName; pageName is assigned in
			// onCreate, before any click can open this.
			commentPopup = new CommentModel((Activity) context, content.getCatid(), content.getId(), content.title, pageName, null, new ShopTextListener(this));
			commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			// Anchored at the bottom centre of headVpRl, with ADJUST_RESIZE so the keyboard
			// resizes the window rather than covering the input.
			commentPopup.showAtLocation((View) findViewById(R.id.headVpRl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			LogUtils.e("showCommentPopWin():没有数据");
		}
	}

	/**
	 * 更新页码 看图专用
	 * 
	 * @param pos
	 *            从0开始
	 */
	void updatePageNumber(int pos) {
		// 当前页标题更新
        onPageChanged(content.getPictureurls().get(pos).getAlt());

		// pos indexes content.getPictureurls() for the caption, so that list needs at least pos +
		// 1 entries; pos 0 of 6 shows "1" and " | 6".
		pageIndex = pos + 1;
		pageNumText.setText(pageIndex + "");// 设置页文

		pageCountText.setText(" | " + content.getPictureurls().size());
	}
	
	/**
	 * Receives each page's alt text, shown as its caption under the set's title.
	 */
	void onPageChanged(String title){
		titleText.setText(content.title);
		descText.setText(title);
	}

	protected static final int PAGE_SIZE = 10;

	/**
	 * 初始化总控件 看图专用
	 */
	@Override
	protected void initViews() {
		super.initViews();

		viewPager = (GalleryViewPager) findViewById(R.id.viewPager);// 看图控件
		descText = (TextView) findViewById(R.id.descTv);
		// Lets long captions scroll inside descText instead of being cut off.
		descText.setMovementMethod(ScrollingMovementMethod.getInstance());
		titleText = (TextView)findViewById(R.id.titTv);
		pageNumText = (TextView) findViewById(R.id.pageNumTv);// 看图专用
		pageCountText = (TextView) findViewById(R.id.pageNumCount);// 看图专用
		clickText = (TextView) findViewById(R.id.v_b_clicktext);
		
		likeImg = (ImageView) findViewById(R.id.img_like);// 看图专用
		collectionImg = (ImageView) findViewById(R.id.img_collection);// 看图专用
		likeText = (TextView) findViewById(R.id.tv_like);// 看图专用
		collectionText = (TextView) findViewById(R.id.tv_collection);// 看图专用
		shareImg = (ImageView) findViewById(R.id.img_share);
		downloadImg = (ImageView) findViewById(R.id.img_download);

		titleLayout = findViewById(R.id.title_layout);// 看图专用
		titleLayout.setBackgroundColor(getResources().getColor(R.color.title_color));
		b1Layout = findViewById(R.id.b1);// 看图专用
		descLayout = findViewById(R.id.desc_layout);

	}

	@Override
	protected void bindHeadLeftClick() {
		conId = getIntent().getStringExtra("conID");
		catId = getIntent().getStringExtra("catID");

		// Zero-based start page, used both for setCurrentItem and for the first counter update.
		startPos = getIntent().getIntExtra("pos", 0);

		titleText.setOnClickListener(clickListener);
		likeImg.setOnClickListener(clickListener);
		collectionImg.setOnClickListener(clickListener);
		likeText.setOnClickListener(clickListener);// 看图专用
		collectionText.setOnClickListener(clickListener);// 看图专用
		clickText.setOnClickListener(clickListener);
		shareImg.setOnClickListener(clickListener);
		downloadImg.setOnClickListener(clickListener);
		headViews.leftView.setOnClickListener(clickListener);
		headViews.rightView.setOnClickListener(clickListener);

		// The right header view gets the shared listener but is hidden, so it never receives taps.
		headViews.rightView.setVisibility(View.GONE);// 看图专用
		headViews.titleView.setText("相册");
		headViews.titleView.setTextColor(Color.WHITE);

		// Sent last so the request starts only after every view and listener is ready.
		loadDetail();
	}

	/**
	 * 初始化
	 */
	void init() {
		context = this;

		initViews();
		bindHeadLeftClick();

	}

	/**
	 * 加载组图 看图专用
	 */
	void loadGallery() {
		// Nothing is built until content and its app picture list both pass ObjTool.isNotNull.
		if (ObjTool.isNotNull(content) && ObjTool.isNotNull(content.getApp_pictureurls()))
		{
			for (PicStruct struct : content.getApp_pictureurls()) {
				imageUrls.add(struct.getUrl());
			}
			if (galleryAdapter == null) {
				galleryAdapter = new GalleryPagerAdapter(context, imageUrls, new ShopToggleClickListener(this));// app_pictureurls
			}
			viewPager.setOffscreenPageLimit(3);
			viewPager.setAdapter(galleryAdapter);
			
			// The page listener is attached before the start page is selected, and
			// updatePageNumber then sets the caption and counter for that page.
			galleryAdapter.setPageListener(new ShopPageListener(this));
			viewPager.setCurrentItem(startPos);

			updatePageNumber(startPos);
		}
	}

	/**
	 * 加载详情
	 */
	void loadDetail(){
		showLoading();
		// Sends the login token when there is one, so the reply can carry the user's own fields,
		// such as the is_zan like state used below.
		if(ObjTool.isNotNull(UserHelper.getOpAuthToken())){//已登陆，加个人部分信息
			new ConDetTask(conDetCallback, this).execute(catId, conId, UserHelper.getOpAuthToken());
		}else{
			new ConDetTask(conDetCallback, this).execute(catId, conId);
		}
		
	}
	
	protected void handleMessage(Message msg) {
		// arg1 selects the outcome: 1 toggles the like state, 2 only shows a message, -1 and -3
		// are network errors, 20004 means logged in elsewhere, anything else is an unknown error.
		switch (msg.arg1) {
		case 1: {// 点赞
			@SuppressWarnings("unchecked")
			SingleResult<BaseEntity> result = (SingleResult<BaseEntity>) msg.obj;
			if (result != null) {
				BaseEntity enity = result.getData();
				// Shows the entity's message, or a fixed no-data text when the entity is null.
				String message = enity != null ? "" + enity.getMessage() : "未获取到数据数据为空！";
				// Only result 1 changes state: is_zan 1 becomes 0 with icon level 0, and 0 becomes
				// 1 with level 1; other results only show the message.
				if (1 == result.getResult()) {
					AppTool.tlMsg(context, message);
					if(content.getIs_zan() == 1){//已点赞
						content.setIs_zan(0);
						likeImg.setImageLevel(0);
					}else{
						content.setIs_zan(1);
						likeImg.setImageLevel(1);
					}
				} else {
					AppTool.tlMsg(context, message);
				}
			} else {
				AppTool.tlMsg(context, "操作失败");
			}
		}
			break;
		case 2: {
			@SuppressWarnings("unchecked")
			SingleResult<BaseEntity> result = (SingleResult<BaseEntity>) msg.obj;
			// The server message is shown only when the result, its data and the message are all
			// non-null.
			if (result != null && result.getData() != null && result.getData().getMessage() != null) {
				BaseEntity enity = result.getData();
				AppTool.tlMsg(context, "" + enity.getMessage());
			} else {
				AppTool.tlMsg(context, "未获取到数据数据为空！");
			}
		}
			break;
		case -1:
		case -3:
			AppTool.tlMsg(context, getResources().getString(R.string.tip_network_exception));
			break;
		case 20004:
			// Code 20004 opens the app-wide logged-in-elsewhere dialog instead of a toast.
			CustomApplication.showLoggedInElsewhereDialog((Context) this);
			break;
		default:
			AppTool.tlMsg(context, "未知错误！");
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.act_pics_watch_gallery_shop);
		init();
		// Assigned after init returns, so only code that runs later, such as showCommentPopup,
		// sees this page name.
		pageName = "图集商家";
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
