/*
 * Shows local images grouped by folder in a grid and gathers the user's picks when leaving.
 * onCreate starts an asynchronous load task whose callback fills the grid, and tapping a group
 * opens ImageListActivity for result. That screen saves its selected paths through
 * ImageSelectionStore. onResume reads them to show a count, and onBackPressed turns them into
 * FileItem entries in SelectedImages.items before clearing the store. A RESULT_OK from the list
 * screen makes this screen back out too, so one tap on done closes both.
 */
package com.obsavio.ui.zangxun.img;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cdtv.protollib.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache.ImageSelectionStore;
import com.obsavio.ui.zangxun.img.ImageSelectCache.SdCardChecker;
import com.obsavio.ui.zangxun.img.ImageSelectCache.SelectedImages;
import com.obsavio.ui.zangxun.img.ImageSelectCache.TaskRunner;
import com.obsavio.ui.zangxun.img.adapter.ImageGroupAdapter;
import com.obsavio.ui.zangxun.img.loader.ImageLoadTask;
import com.obsavio.ui.zangxun.img.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class AmbulmMainActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    
	/**
	 * Request code for ImageListActivity; only a matching code together with RESULT_OK triggers
	 * the automatic back-out in onActivityResult.
	 */
	public static int REQUEST_CODE=100;
	
	LoadingLayout loadingLayout=null;
	
	private GridView imagesGrid=null;
	
	private ImageGroupAdapter adapter=null;
	private ImageLoadTask loadTask = null;
	
	/**
	 * An empty list shows the empty message, and the adapter is then set either way.
	 */
	void showGroups(ArrayList<ImageGroup> groups)
	{
		if(groups==null||groups.size()==0)
		{
			loadingLayout.showEmpty(getString(R.string.no_images));
		}
		
		adapter=new ImageGroupAdapter(this, groups, imagesGrid);
		imagesGrid.setAdapter(adapter);
		imagesGrid.setOnItemClickListener(this);
	}
	
	private void initViews()
	{
		loadingLayout=(LoadingLayout) findViewById(R.id.loading_layout);
		imagesGrid=(GridView) findViewById(R.id.images_gv);
	}
	
	private void loadImages()
	{
		loadingLayout.setLoading(true);
		
//		检测SD卡是否存在
		if(!SdCardChecker.isAvailable())
		{
			loadingLayout.showEmpty(getString(R.string.donot_has_sdcard));
		}else
		{
			// A load task that is still running is not restarted, so repeated calls do not start
			// parallel loads.
			if(loadTask==null||loadTask.getStatus()!=AsyncTask.Status.RUNNING)
			{
				loadTask=new ImageLoadTask(this, new ActivityLoadCallback(this));
				TaskRunner.execute(loadTask, new Void[0]);
			}
		}
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==REQUEST_CODE && resultCode==RESULT_OK)
		{
			// The list screen returns RESULT_OK only from its done button, so this closes the
			// album as well once picking is done.
			this.onBackPressed();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		List<String>selectUrls=ImageSelectionStore.load(this);
		LogUtils.e("selectUrls==="+selectUrls);
		if(selectUrls!=null&&selectUrls.size()>0)
		{
			FileItem item=null;
			for(String url: selectUrls)
			{
				item=new FileItem();
				item.setFiletype(1);
				item.setImagePath(url);
				// Each saved path becomes a FileItem of file type 1 appended to the shared list;
				// the store is cleared next so the same paths are not added again on a later exit.
				SelectedImages.items.add(item);
			}
		}
		ImageSelectionStore.clear(this);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ambulm);
		
		initViews();
		loadImages();
		initTitleBar();
		titleText.setText("相册");
		titleRight.setCompoundDrawables(null, null, null, null);
		titleRight.setVisibility(View.VISIBLE);
		titleLeftImage.setOnClickListener(null);
		titleLeftImage.setOnClickListener(new AmbulmBackListener(this));
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ImageGroup group=adapter.getGroup(position);
		if(group!=null)
		{
			ArrayList<String>items=group.getImagePaths();
			Intent intent=new Intent(this,ImageListActivity.class);
			intent.putExtra(ImageListActivity.EXTRA_TITLE, group.getDirName());
			intent.putStringArrayListExtra(ImageListActivity.EXTRA_IMAGES, items);
			startActivityForResult(intent, REQUEST_CODE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		int count=0;
		List<String>imgUrls=ImageSelectionStore.load(this);
		if(imgUrls!=null&&imgUrls.size()>0)
		{
			count=imgUrls.size();
		}
		titleRight.setText("选中"+count+"张");
	}
	
}
