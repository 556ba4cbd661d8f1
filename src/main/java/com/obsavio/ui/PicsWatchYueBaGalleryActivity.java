/*
 * Shows a pager over the image URLs passed as the string-list extra "urls", opened at "pos", with
 * a page counter and no download or network actions. onCreate sets the layout, then init builds
 * the inherited title bar, finds the views and runs initData, which reads the extras and calls
 * loadGallery. pageIndex follows the pager's position as a 1-based number.
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import com.obsavio.adapter.GalleryPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 看图页
 */
public class PicsWatchYueBaGalleryActivity extends BaseActivity {

    GalleryViewPager viewPager;
    TextView titleText2, pageNumText, clickText, pageCountView, descText;
    View titleLayout2;

    GalleryPagerAdapter galleryAdapter;

    private int pageIndex = 1;
    private int startPos;
    private List<String> imageUrls = new ArrayList<String>();

    /**
     * 更新页码
     *
     * @param pos 从0开始
     */
    void updatePageNumber(int pos) {
        pageIndex = pos + 1;
        pageNumText.setText(pageIndex + "");// 设置页文
        // The total comes from imageUrls: pos 0 of four URLs shows "1" and " | 4".
        pageCountView.setText(" | " + imageUrls.size());
    }

    void init() {
        // Must run first: initData writes titleText and titleRight, which this class does not
        // declare and so come from BaseActivity's title bar.
        this.initTitleBar();
        this.initViews();
        this.initData();
    }

    /**
     * 初始化总控件
     */
    protected void initViews() {

        titleLayout2 = findViewById(R.id.title_layout);// 看图专用
        viewPager = (GalleryViewPager) findViewById(R.id.viewPager);// 看图控件
        pageNumText = (TextView) findViewById(R.id.pageNumTv);// 看图专用
        pageCountView = (TextView) findViewById(R.id.pageNumCount);// 看图专用

    }


    protected void initData() {
        // Gives the title bar a half-transparent background colour over the images.
        titleLayout2.setBackgroundColor(getResources().getColor(R.color.translate_half));
        titleText.setText("图片浏览");
        titleRight.setVisibility(View.GONE);
        startPos = getIntent().getIntExtra("pos", 0);
        // Replaces the empty list from the field initialiser with whatever list the intent
        // carries.
        imageUrls = getIntent().getStringArrayListExtra("urls");

        loadGallery();
    }


    /**
     * 加载组图 看图专用
     */
    void loadGallery() {
        // Built once; later calls reuse the adapter with the list it was first given.
        if (galleryAdapter == null) {
            galleryAdapter = new GalleryPagerAdapter(this, imageUrls, new YueBaClickListener(this));
        }
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(galleryAdapter);
        galleryAdapter.setPageListener(new YueBaPageListener(this));
        // Selects the start page, then sets the counter for it directly.
        viewPager.setCurrentItem(startPos);

        updatePageNumber(startPos);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_pics_watch_yueba_gallery);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
