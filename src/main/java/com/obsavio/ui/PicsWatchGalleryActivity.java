/*
 * Shows the pictures of one content item in a swipeable gallery, with like, favourite, share,
 * download and comment actions. onCreate sets the layout and calls init, which sets context, runs
 * initViews and then bindHeadLeftClick. That method reads the "conID", "catID" and "pos" extras,
 * wires the shared clickListener to every button and ends by calling loadContent. showPictures
 * copies the picture URLs into picUrls, attaches the pager adapter and shows the labels for
 * startPosition; showPage keeps the 1-based counter and the description in step. handleResult
 * turns result messages into toasts, the like state or a logged-in-elsewhere dialog, based on
 * msg.arg1.
 */
package com.obsavio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.obsavio.adapter.GalleryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览 专属类型
 */
public class PicsWatchGalleryActivity extends BaseActivityOld {

    /**
     * 1-based number of the shown page; showPage sets it to the 0-based index plus 1.
     */
    int currentIndex = 1;

    /**
     * Filled by showPictures from content's picture list and shared with the pager adapter.
     */
    List<String> picUrls = new ArrayList<String>();

    View titleLayout;
    View bottomLayout;
    View descLayout;
    private ImageView shareBottomImage;


    String conId;
    String catId;
    /**
     * 0-based index from the "pos" extra, default 0; it sets the counter and description when the
     * pictures are first shown.
     */
    private int startPosition;
    protected static final int PAGE_LIMIT = 10;
    /**
     * 组件
     */
    GalleryViewPager viewPager;
    TextView titleTv;
    TextView pageNumTv;
    TextView pageCountTv;
    TextView descTv;
    GalleryPagerAdapter pagerAdapter;
    /**
     * 底部按钮
     */
    TextView clickTextView;
    ImageView likeImage;//点赞按钮
    ImageView collectionImage;//收藏图标
    private TextView likeText;
    private ImageView shareImage;
    private ImageView downloadImage;

    /**
     * 评论框
     */
    private CommentModel commentPopup;
    /**
     * 值
     */
    ContentStruct content;
    //监听器
    View.OnClickListener clickListener = new GalleryClickListener(this);

    /**
     * The callback and handler objects all hold this activity and are created with it.
     */
    LogPrinter favDelCallback = new GalleryUncollectCallback(this);
    BasicHandler basicHandler = new GallerySaveHandler(this, this);
    LogPrinter favAddCallback = new GalleryCollectCallback(this);
    LogPrinter conDetCallback = new GalleryLoadCallback(this);
    /**
     * Built during field initialisation, so it is tied to the looper of the thread that creates
     * the activity; messages go to GalleryMessageHandler.
     */
    Handler handler = new Handler(new GalleryMessageHandler(this));


    /**
     * 下载
     */
    final void downloadPic(String url) {
        AppTool.tlMsg(context, "开始下载");
        // The file name is the MD5 of the URL plus its image suffix, so a given URL always maps to
        // the same cache file.
        String name = MD5Tool.md5(url);
        Task t = FileManager.instance().downLoadFileToUrl(context, url, AppConstants.IMAGE_CACHE_DIR + name + StringTool.getImageSuffix(url));
        // The listener is attached only when FileManager returns a task.
        if (t != null) {
            t.addListener(new GalleryTaskListener(this));
        }
    }

    /**
     * 取消收藏动作
     */
    final void cancelFavorite() {
        this.showLoading();
        // Needs content to be loaded; its arguments are the token, then the id, unlike
        // addFavorite.
        new FavDelTask(favDelCallback, this).execute(UserHelper.getOpAuthToken(), content.getId());
    }

    /**
     * 收藏动作
     */
    final void addFavorite() {
        // Without a login no request is sent and the login screen opens instead; the favourite
        // task gets catid, id and token, in that order.
        if (UserHelper.isLoggedIn()) {
            this.showLoading();
            new FavAddTask(favAddCallback, this).execute(content.getCatid(), content.getId(), UserHelper.getOpAuthToken());
        } else {
            this.startActivity(new Intent(this.context, LoginAct.class));
        }
    }

    /**
     * 显示评论框
     */
    final void showCommentPopup() {
        // A new popup is built on each call and anchored at the bottom centre of the headVpRl
        // view; the resize mode lets the soft keyboard push it up.
        if (ObjTool.isNotNull(content)) {
            commentPopup = new CommentModel((Activity) context, content.getCatid(), content.getId(), content.title, pageName, null, new GalleryTextListener(this));
            commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            commentPopup.showAtLocation((View) this.findViewById(R.id.headVpRl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            LogUtils.e("showCommentPopWin():没有数据");
        }
    }


    /**
     * 设置某页数据
     *
     * @param page
     */
    void showPage(int page) {
        // page is a 0-based index into the picture list; with 5 pictures, page 0 shows "1" and " |
        // 5". List.get throws if page is out of range.
        PicStruct pic = content.getPictureurls().get(page);
        setDesc(pic.getAlt());
        currentIndex = page + 1;
        pageNumTv.setText(currentIndex + "");
        pageCountTv.setText(" | " + content.getPictureurls().size());
    }

    /***
     * 处理结果
     *
     * @param msg
     */
    @SuppressWarnings("unchecked")
    protected void handleResult(Message msg) {

        // -3 and -1 show the network error text; 1 handles a like toggle; 2 shows the returned
        // message; 20004 shows the logged-in-elsewhere dialog; any other code shows a generic
        // error.
        switch (msg.arg1) {
            case -3:
            case -1:
                AppTool.tlMsg(this.context, this.getResources().getString(R.string.tip_network_exception));
                break;
            case 1:
                SingleResult<BaseEntity> res = null;
                res = (SingleResult<BaseEntity>) msg.obj;
                if (null == res) {
                    AppTool.tlMsg(this.context, "操作失败");
                    break;
                }
                BaseEntity base = res.getData();
                // Falls back to a fixed text when the response carries no entity.
                String baseMsg = base != null ? "" + base.getMessage() : "未获取到数据数据为空！";

                // A result of 1 flips is_zan and the like icon level: a liked item goes 1 to 0 and
                // level 0. Both outcomes toast the message.
                if (1 == res.getResult()) {
                    AppTool.tlMsg(this.context, baseMsg);
                    if (content.getIs_zan() == 1) {
                        content.setIs_zan(0);
                        likeImage.setImageLevel(0);
                    } else {
                        content.setIs_zan(1);
                        likeImage.setImageLevel(1);
                    }
                } else {
                    AppTool.tlMsg(this.context, baseMsg);
                }
                break;
            case 2:
                SingleResult<BaseEntity> result = (SingleResult<BaseEntity>) msg.obj;
                // Each link of the chain is checked, so a missing result, entity or message gives
                // the fallback text instead of an exception.
                if (result != null && result.getData() != null && result.getData().getMessage() != null) {
                    AppTool.tlMsg(this.context, "" + result.getData().getMessage());
                } else {
                    AppTool.tlMsg(this.context, "未获取到数据数据为空！");
                }
                break;
            case 20004:
                CustomApplication.showLoggedInElsewhereDialog((Context) this);
                break;

            default:
                AppTool.tlMsg(this.context, "未知错误！");
                break;
        }

    }

    void setDesc(String desc) {

        descTv.setText(desc);
    }

    @Override
    protected void initViews() {

        super.initViews();
        viewPager = (GalleryViewPager) findViewById(R.id.viewPager);
        descTv = (TextView) findViewById(R.id.descTv);
        // Lets a long description scroll inside its TextView.
        descTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        titleTv = (TextView) findViewById(R.id.titTv);
        pageNumTv = (TextView) findViewById(R.id.pageNumTv);
        pageCountTv = (TextView) findViewById(R.id.pageNumCount);

        /**
         * 底部按钮
         */
        clickTextView = (TextView) findViewById(R.id.v_b_clicktext);
        likeImage = (ImageView) findViewById(R.id.img_like);
        collectionImage = (ImageView) findViewById(R.id.img_collection);
        likeText = (TextView) findViewById(R.id.tv_like); //点赞
        shareBottomImage = (ImageView) findViewById(R.id.img_share_bottom); //分享
        shareImage = (ImageView) findViewById(R.id.img_share);
        downloadImage = (ImageView) findViewById(R.id.img_download);


        titleLayout = findViewById(R.id.title_layout);
        bottomLayout = findViewById(R.id.b1);
        descLayout = findViewById(R.id.desc_layout);

    }

    @Override
    protected void bindHeadLeftClick() {
        // The extras are read here rather than in onCreate; conId and catId must be set before
        // loadContent at the end of this method.
        conId = this.getIntent().getStringExtra("conID");
        catId = this.getIntent().getStringExtra("catID");
        startPosition = this.getIntent().getIntExtra("pos", 0);
        titleTv.setOnClickListener(clickListener);
        likeImage.setOnClickListener(clickListener);
        collectionImage.setOnClickListener(clickListener);
        likeText.setOnClickListener(clickListener);
        shareBottomImage.setOnClickListener(clickListener);

        clickTextView.setOnClickListener(clickListener);
        shareImage.setOnClickListener(clickListener);
        downloadImage.setOnClickListener(clickListener);
        headViews.leftView.setOnClickListener(clickListener);
        headViews.rightView.setOnClickListener(clickListener);
        headViews.rightView.setVisibility(ImageView.VISIBLE);
        // The request starts only after every listener is wired.
        loadContent();

    }

    void init() {
        // Must be set before initViews and bindHeadLeftClick, which pass context on.
        context = this;
        initViews();
        bindHeadLeftClick();
    }

    /**
     * 开始显示
     */
    void showPictures() {

        // Needs both content and its picture list to be non-null, or nothing is shown.
        if (ObjTool.isNotNull(content) && ObjTool.isNotNull(content.getPictureurls())) {

            for (PicStruct pic : content.getPictureurls()) {
                picUrls.add(pic.getUrl());
            }
            // The adapter is created once and keeps using the same picUrls list afterwards.
            if (pagerAdapter == null) {
                pagerAdapter = new GalleryPagerAdapter(context, picUrls, new GalleryToggleListener(this));
            }
            titleTv.setText(content.title);
            // Keeps three pages on each side of the current one alive in the pager.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.setPageListener(new GalleryPageListener(this));
            // Sets the counter and description for the starting picture.
            showPage(startPosition);
        }
    }

    /**
     * 加载内容
     */
    void loadContent() {
        this.showLoading();
        // With a token the task gets catId, conId and the token; without one, only catId and
        // conId.
        if (ObjTool.isNotNull(UserHelper.getOpAuthToken())) {
            new ConDetTask(conDetCallback, this).execute(catId, conId, UserHelper.getOpAuthToken());
        } else {
            new ConDetTask(conDetCallback, this).execute(catId, conId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before init looks up views.
        this.setContentView(R.layout.act_pics_watch_gallery);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
