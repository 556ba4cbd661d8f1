/*
 * Pages through the images held in SelectedImages.items, starting at the index passed in the
 * intent, with a position/count title and a delete action in the title bar. PageChangeListener
 * keeps currentIndex in step with the pager, and DeleteClickListener uses that index to remove the
 * shown image.
 */
package com.obsavio.ui.zangxun.img;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obsavio.adapter.PhotoPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache.SelectedImages;

import java.util.ArrayList;

/**
 * @ClassName: ImageBrowseActivity.java
 * @Description: 图片浏览页面
 */
public class ImageBrowseActivity extends BaseActivity {

    public static final String EXTRA_IMAGES = "extra_images";
    
    public static final String EXTRA_INDEX = "extra_index";
    
    private ArrayList<FileItem> images = new ArrayList<FileItem>();
    
    /**
     * Shared with the listeners; it must match the page on screen for delete to remove the right
     * item.
     */
    int currentIndex = 0;
    
    PhotoPagerAdapter adapter = null;
    
    private ViewPager viewPager=null;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_browse);
		
		viewPager=(ViewPager) findViewById(R.id.image_vp);
		Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_IMAGES)) {
            // EXTRA_IMAGES is only checked for presence; the images come from the shared list
            // itself, the same list the delete action edits.
            images = SelectedImages.items;
            currentIndex = intent.getIntExtra(EXTRA_INDEX, 0);
            
            adapter=new PhotoPagerAdapter(images);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentIndex);
        }
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        
        initTitleBar();
		titleText.setText((currentIndex+1)+"/"+SelectedImages.items.size());
		titleRight.setText("删除");
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setCompoundDrawables(null, null, null, null);
		titleRight.setOnClickListener(new DeleteClickListener(this));
		
	}
}
