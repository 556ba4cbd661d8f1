/*
 * Lets the user write a question and attach pictures, then publishes it. The pictures live in the
 * shared list ImageSelectCache.SelectedImages.items, which the grid shows. onClick checks the
 * form, then uploadImage walks that list from index 0 over a separate OkHttp client. Once the
 * index passes the end, uploadHandler gets message 10, and submitQuestion sends the title, text,
 * category id and joined attachment ids.
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.obsavio.adapter.PublishedGridAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.upload.interceptor.UploadHelper;
import com.obsavio.utils.CheckUtil;
import com.obsavio.view.popup.AlertSheetPopup;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Publish a question in the category picked before (extra "id"): title, text and pictures. The
 * pictures are uploaded one after another (UploadCallback), then the question is sent with their
 * attachment ids.
 */
public class ZangxunFabuAct extends BaseActivity {

	private static final int REQUEST_CAMERA = 100;

	PublishedGridAdapter imageAdapter;
	AlertSheetPopup photoPopup;
	/**
	 * uploadImage signals this handler when every picture is done, and the grid adapter receives
	 * the same handler.
	 */
	Handler uploadHandler = new UploadHandler(this);

	private EditText titleEdit;
	private EditText contentEdit;
	private String categoryId;
	/**
	 * This client is used only for the multipart picture uploads; the question itself goes through
	 * HttpManager's client.
	 */
	private final OkHttpClient uploadClient = new OkHttpClient();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zangxun_fabu);
		categoryId = getIntent().getStringExtra("id");
		// The picked images are shared; a new form starts without those of an earlier one.
		ImageSelectCache.SelectedImages.items.clear();

		initTitleBar();
		String title = getIntent().getStringExtra("title");
		titleText.setText(CheckUtil.isValidString(title) ? title : getResources().getString(R.string.zangxun_ask));
		titleRight.setText(getResources().getString(R.string.zangxun_fabiao));
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setOnClickListener(this);

		titleEdit = (EditText) findViewById(R.id.et_zangxun_title);
		contentEdit = (EditText) findViewById(R.id.et_zangxun_content);
		GridView imageGrid = (GridView) findViewById(R.id.noScrollgridview);
		imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		imageAdapter = new PublishedGridAdapter(this, uploadHandler);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new FabuItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Album picks are added to the shared list while this screen is away.
		imageAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The list is cleared again when this screen goes away, so these picks do not carry over
		// to the next form or to other users of the shared list.
		ImageSelectCache.SelectedImages.items.clear();
	}

	@Override
	public void onClick(View v) {
		// Only the title bar's right button, the publish button, is handled; any other click
		// returns here.
		if (v.getId() != R.id.tv_title_right)
			return;
		hideKeyboard();
		// The title is checked before the text, and both are trimmed. A title of spaces alone
		// counts as missing, and only the first missing field is reported.
		if (!CheckUtil.isValidString(titleEdit.getText().toString().trim())) {
			showShortText(getResources().getString(R.string.zangxun_title_input));
		} else if (!CheckUtil.isValidString(contentEdit.getText().toString().trim())) {
			showShortText(getResources().getString(R.string.zangxun_content_input));
		} else {
			showProgressDialog("发表中..");
			// Uploads start at the first picture. With none picked, index 0 is already past the
			// end, so the question is sent at once.
			uploadImage(0);
		}
	}

	final void showPhotoPopup() {
		// Once the list holds maxCount pictures, the picker is not opened and the limit is shown
		// instead.
		if (ImageSelectCache.SelectedImages.items.size() >= ImageSelectCache.SelectedImages.maxCount) {
			showShortText("图片不能超过" + ImageSelectCache.SelectedImages.maxCount + "张");
			return;
		}
		photoPopup = new AlertSheetPopup(this, new PhotoPickerClickListener(this));
		photoPopup.showAtLocation((View) findViewById(R.id.main_layout), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * The camera writes into temp.jpg on external storage; SaveImageTask takes it from there.
	 */
	final void openCamera() {
		File photoFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		// Any old temp.jpg is removed and an empty one created, so the result read later comes
		// from this shot only. If creating the file fails, the camera is not started.
		if (photoFile.exists())
			photoFile.delete();
		try {
			photoFile.createNewFile();
		} catch (IOException e) {
			showShortText("拍照失败");
			return;
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK)
			new SaveImageTask(this).execute(0);
	}

	/**
	 * Uploads the picture at index; past the last one the question itself is sent.
	 */
	final void uploadImage(int index) {
		if (index >= ImageSelectCache.SelectedImages.items.size()) {
			uploadHandler.sendEmptyMessage(10);
			return;
		}
		FileItem item = ImageSelectCache.SelectedImages.items.get(index);
		File file = new File(item.getImagePath());
		// Only the "auth" entry of the auth headers goes along, as a form field. Every file is
		// sent as image/jpeg under its own file name.
		RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
				.addFormDataPart("auth", (String) AppConfig.getAuthHeaders().get("auth"))
				.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
				.build();
		Request request = new Request.Builder().url(AppConfig.askUrl + "/api/question/upload")
				.post(UploadHelper.wrapRequestBody(body, new UploadProgressListener(this, item))).build();
		// UploadCallback receives both the item and its index in the shared list.
		uploadClient.newCall(request).enqueue(new UploadCallback(this, item, index));
	}

	/**
	 * Sends the question with the attachment ids of the uploaded pictures.
	 */
	final void submitQuestion() {
		StringBuilder attachIds = new StringBuilder();
		for (FileItem item : ImageSelectCache.SelectedImages.items) {
			// Items without a file id are left out, and commas go only between ids: ids 12, none
			// and 34 give "12,34". With no pictures, attach_ids is an empty string.
			if (CheckUtil.isValidString(item.getFileid())) {
				if (attachIds.length() > 0)
					attachIds.append(",");
				attachIds.append(item.getFileid());
			}
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("title", titleEdit.getText().toString().trim());
		params.put("detail", contentEdit.getText().toString().trim());
		params.put("category_id", categoryId);
		params.put("attach_ids", attachIds.toString());
		// The auth headers are merged last, so if a key is shared they overwrite the form fields.
		params.putAll(AppConfig.getAuthHeaders());
		HttpManager.getInstance().getClient().post(AppConfig.askUrl + "/api/question/publish",
				AppConfig.toSignedJson(params), new PublishCallback(this));
	}
}
