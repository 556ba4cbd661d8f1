/*
 * Collects a new YueBa entry's title, address, description, four times and up to nine pictures,
 * then sends it through one of two publish tasks. Selected pictures live in the static
 * ImageSelectCache.SelectedImages.items list, which is emptied in onCreate and onDestroy so that
 * picks do not carry across screens, and onResume refreshes the grid adapter. Each time field
 * opens a new DateTimePickerDialog seeded from the field before it. The attach button opens
 * PhotoPickPopup, which answers through onPickOption, and a camera result starts ImageSaveTask.
 * submit checks the fields in a fixed order and posts only when every check passes.
 */
package com.obsavio.ui.yueba;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.obsavio.adapter.ImageGridAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.YueBaFaBuActivityTask;
import com.obsavio.http.YueBaFaBuWithImageActivityTask;
import com.obsavio.ui.zangxun.img.AmbulmMainActivity;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.view.DateTimePickerDialog;
import com.obsavio.view.NoScrollGridView;
import com.obsavio.view.popup.PhotoPickPopup;
import com.obsavio.view.popup.PickerCallback;

import java.io.File;
import java.io.IOException;

public class YueBaFaBuActivity extends BaseActivity implements PickerCallback {

	EditText titleEdit, addressEdit;
	TextView signupStartView, signupEndView, activityStartView, activityEndView;
	EditText descriptionEdit;
	View attachView;
	
	/**
	 * businessId and businessName come from the intent; a non-empty businessId switches submit to
	 * the business path.
	 */
	String businessId,businessName,title, address, description;
	/**
	 * submit fills these from the four time views and parses each with str2Time before sending.
	 */
	String signupStart, signupEnd, activityStart, activityEnd;
	
	DateTimePickerDialog timePicker;
	
	/**
	 * yueId is the "id" extra, and both publish paths send it.
	 */
	String yueId;
	String presetAddress;

	private static final int REQUEST_CAMERA = 0x1;
	private static final int REQUEST_ALBUM = 0x2;

	/**
	 * photoFile is temp.jpg on external storage, and photoUri is its file Uri, which is given to
	 * the camera as the output target.
	 */
	private File photoFile;
	private Uri photoUri;
	private NoScrollGridView imageGrid;
	ImageGridAdapter imageAdapter;
	PhotoPickPopup photoPopup;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yueba_faqi);
		yueId =getIntent().getStringExtra("id"); 
		businessId =getIntent().getStringExtra("businessId");
		businessName =getIntent().getStringExtra("businessName");
		presetAddress =getIntent().getStringExtra("address"); 
		LogUtils.e("id=="+yueId+",bId="+businessId);
		YueBaFaBuTypeActivity.register(this);
		// Drops picks left over from an earlier screen, because the list is static and outlives
		// this activity.
		if(ImageSelectCache.SelectedImages.items!=null)
			ImageSelectCache.SelectedImages.items.clear();
		
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(ImageSelectCache.SelectedImages.items!=null)
			ImageSelectCache.SelectedImages.items.clear();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the grid each time the screen returns to the front, such as after the album or
		// camera screens.
		if(imageAdapter!=null)
			imageAdapter.notifyDataSetChanged();
	}
	
	private void initViews(){
		initTitleBar();
		titleText.setText("");
		titleRight.setText(getResources().getString(
				R.string.yueba_fabu_submit));
		titleRight.setVisibility(View.VISIBLE);
		titleEdit = (EditText)findViewById(R.id.et_title);
		addressEdit = (EditText)findViewById(R.id.et_address);
		// A passed-in address is prefilled, and the user can still edit it.
		if(CheckUtil.isValidString(presetAddress))
			addressEdit.setText(presetAddress);
		
		imageGrid = (NoScrollGridView) findViewById(R.id.noScrollgridview);
		// A transparent selector removes the grid's press highlight.
		imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		imageAdapter = new ImageGridAdapter(this);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new PublishImageItemClickListener(this));
		
		signupStartView = (TextView)findViewById(R.id.et_baoming_time_one);
		signupEndView = (TextView)findViewById(R.id.et_baoming_time_two);
		activityStartView = (TextView)findViewById(R.id.et_huodong_time_one);
		activityEndView = (TextView)findViewById(R.id.et_huodong_time_two);
		descriptionEdit = (EditText)findViewById(R.id.et_miaoshu);
		attachView = findViewById(R.id.add_attach);
		
		signupStartView.setOnClickListener(this);
		signupEndView.setOnClickListener(this);
		activityStartView.setOnClickListener(this);
		activityEndView.setOnClickListener(this);
		attachView.setOnClickListener(this);
		titleRight.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_title_right:
			submit();
			break;
		
		case R.id.et_baoming_time_one:
			// The signup-start picker opens with an empty seed. Each of the other fields below
			// seeds its picker from the field before it: signup start for signup end, signup end
			// for activity start, and activity start for activity end.
			timePicker= new DateTimePickerDialog(this,"");
			timePicker.showDialog(signupStartView);
			break;
		case R.id.et_baoming_time_two:
			if(CheckUtil.isValidString(signupStartView.getText().toString()))
			{
				 // The earlier field's text goes through str2Time and back through
				 // formatSecondsChinese before it seeds the dialog; if that field is empty, the
				 // seed falls back to "".
				 timePicker= new DateTimePickerDialog(this,DateTimeUtils.formatSecondsChinese(Long.toString(DateTimeUtils.str2Time(signupStartView.getText().toString()))));
			}else
			{
				timePicker= new DateTimePickerDialog(this,"");
			}
			timePicker.showDialog(signupEndView);
			break;
		case R.id.et_huodong_time_one:
			if(CheckUtil.isValidString(signupEndView.getText().toString()))
			{
				 timePicker= new DateTimePickerDialog(this,DateTimeUtils.formatSecondsChinese(Long.toString(DateTimeUtils.str2Time(signupEndView.getText().toString()))));
			}else
			{
				timePicker= new DateTimePickerDialog(this,"");
			}
			timePicker.showDialog(activityStartView);
			break;
		case R.id.et_huodong_time_two:
			if(CheckUtil.isValidString(activityStartView.getText().toString()))
			{
				 timePicker= new DateTimePickerDialog(this,DateTimeUtils.formatSecondsChinese(Long.toString(DateTimeUtils.str2Time(activityStartView.getText().toString()))));
			}else
			{
				timePicker= new DateTimePickerDialog(this,"");
			}
			timePicker.showDialog(activityEndView);
			break;
		case R.id.add_attach:
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard only when some view currently holds focus.
			View focus = this.getCurrentFocus();
			if (focus != null)
				imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
			
			// Nine is the cap: with 9 pictures picked the toast shows, and with 8 the popup opens
			// so one more can be added.
			int pics = ImageSelectCache.SelectedImages.items.size();
			if(pics>=9){
				this.showShortText("图片不能超过9张");
			}
			else
				showPhotoPopup();
			break;
		}
	}
	
	
	/**
	 * The checks stop at the first failure and show a toast. The order is the four times, each
	 * checked for presence and then against the time before it, then title, address and
	 * description. The comparisons use <, so equal times pass; for example, an end equal to its
	 * start is accepted.
	 */
	private void submit()
	{
		title = titleEdit.getText().toString().trim();
		address = addressEdit.getText().toString().trim();
		description = descriptionEdit.getText().toString().trim();
		signupStart = signupStartView.getText().toString().trim();
		signupEnd =   signupEndView.getText().toString().trim();
		activityStart =  activityStartView.getText().toString().trim();
		activityEnd =  activityEndView.getText().toString().trim();
		
		if(!CheckUtil.isValidString(signupStart)){
			this.showShortText("请选择报名开始时间");
		}else if(DateTimeUtils.str2Time(signupStart)*1000<ServerTimePrefs.getServerTime()){
			this.showShortText("报名开始时间不能早于发帖时间");
		}else if(!CheckUtil.isValidString(signupEnd)){
			this.showShortText("请选择报名结束时间");
		}else if(DateTimeUtils.str2Time(signupEnd)<DateTimeUtils.str2Time(signupStart)){
			this.showShortText("报名结束时间不能早于报名开始时间");
		}else if(!CheckUtil.isValidString(activityStart)){
			this.showShortText("请选择活动开始时间");
		}else if(DateTimeUtils.str2Time(activityStart)<DateTimeUtils.str2Time(signupEnd)){
			this.showShortText("活动开始时间不能早于报名结束时间");
		}else if(!CheckUtil.isValidString(activityEnd)){
			this.showShortText("请选择活动结束时间");
		}else if(DateTimeUtils.str2Time(activityEnd)<DateTimeUtils.str2Time(activityStart)){
			this.showShortText("活动结束时间不能早于活动开始时间");
		}else if(!CheckUtil.isValidString(title)){
			this.showShortText("请输入邀约标题");
		}else if(!CheckUtil.isValidString(address)){
			this.showShortText("请输入目的地");
		}else if(!CheckUtil.isValidString(description)){
			this.showShortText("请输入活动简介");
		}
		else{
			
			showLoading();
			// The two business calls send the same arguments and differ only in their callback,
			// chosen by whether any picture is selected. The personal path below does the same
			// with YueBaFaBuWithImageActivityTask and sends no business id or name.
			if(CheckUtil.isValidString(businessId))
			{
				//商家发布邀约
				// 传入使用类型和使用Label
			            LogUtils.e("商家发布邀约");
						OnClickInfo onClickInfo = new OnClickInfo();
						onClickInfo.setLabel("约吧_发布约吧_商家");
						// Logs the click through MATool, with a label that differs between the
						// business and personal paths.
						MATool.getInstance().sendActionLog(this, "发布约吧","btn_click",
								JSONHelper.toJSON(onClickInfo));
						
					if(CheckUtil.isNotEmptyList(ImageSelectCache.SelectedImages.items))
					{
						LogUtils.e("商家发布邀约带图片");
						new YueBaFaBuActivityTask(new PublishInviteFirstCallback(this)).execute(title,businessId,businessName,yueId,
								DateTimeUtils.str2Time(signupStart),
								DateTimeUtils.str2Time(signupEnd),
								DateTimeUtils.str2Time(activityStart),
								DateTimeUtils.str2Time(activityEnd),address,description,"1");
					}else
					{
						new YueBaFaBuActivityTask(new PublishInviteSecondCallback(this)).execute(title,businessId,businessName,yueId,
								DateTimeUtils.str2Time(signupStart),
								DateTimeUtils.str2Time(signupEnd),
								DateTimeUtils.str2Time(activityStart),
								DateTimeUtils.str2Time(activityEnd),address,description,"1");
					}
			}else
			{
				//个人发布邀约
				// 传入使用类型和使用Label
				LogUtils.e("个人发布邀约");
				OnClickInfo onClickInfo = new OnClickInfo();
				onClickInfo.setLabel("约吧_发布约吧_个人");
				MATool.getInstance().sendActionLog(this, "发布约吧","btn_click",
						JSONHelper.toJSON(onClickInfo));
				if(CheckUtil.isNotEmptyList(ImageSelectCache.SelectedImages.items))
				{
					LogUtils.e("个人发布邀约带图片");
					new YueBaFaBuWithImageActivityTask(new PublishInviteThirdCallback(this)).execute(title,yueId,
							DateTimeUtils.str2Time(signupStart),
							DateTimeUtils.str2Time(signupEnd),
							DateTimeUtils.str2Time(activityStart),
							DateTimeUtils.str2Time(activityEnd),address,description,"1");
				}else
				{
					new YueBaFaBuWithImageActivityTask(new PublishInviteFourthCallback(this)).execute(title,yueId,
							DateTimeUtils.str2Time(signupStart),
							DateTimeUtils.str2Time(signupEnd),
							DateTimeUtils.str2Time(activityStart),
							DateTimeUtils.str2Time(activityEnd),address,description,"1");
				}
			}
		}
	}
	
	
	private void showPhotoPopup() {
		photoPopup = new PhotoPickPopup(this, this);
		// Shown over main_layout at the top-left, with no offset.
		photoPopup.showAtLocation((View) this.findViewById(R.id.main_layout),
				Gravity.LEFT | Gravity.TOP, 0, 0);
	}
	
	@Override
	public void onPickOption(int option) {
		// Option 1 is the camera and option 2 is the album screen under REQUEST_ALBUM; any other
		// value does nothing.
		if (option == 1) {
			openCamera();
		} else if (option == 2) {
		startActivityForResult(new Intent(this,
		AmbulmMainActivity.class), REQUEST_ALBUM);
		}
	}
	
	public void openCamera() {
		// Leaves an empty temp.jpg in place, after removing any earlier one, so the camera writes
		// into a fresh file. If the file cannot be created, a toast shows and the camera is not
		// started.
		photoFile = new File(Environment.getExternalStorageDirectory(),
				"temp.jpg");
		if (!photoFile.exists()) {
			photoFile.mkdirs();
		}
		if (photoFile.exists())
			photoFile.delete();
		if (!photoFile.exists()) {
			try {
				photoFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, "拍照失败", Toast.LENGTH_LONG).show();
				return;
			}
		}
		photoUri = Uri.fromFile(photoFile);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android的相机
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);// 设置系统相机拍摄照片完成后图片文件的存放地址
		startActivityForResult(intent, REQUEST_CAMERA);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK. Only REQUEST_CAMERA has a case, and it starts ImageSaveTask
		// whether or not a result intent is returned.
		if (resultCode == -1) {
			switch (requestCode) {
			case REQUEST_CAMERA:
				new ImageSaveTask(this).execute(0);
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
