/*
 * Handles the two buttons of WebInnerOpenActivity's image-source popup. Each button dismisses the
 * popup, makes sure the image directory exists and starts an activity for result. Request code 2
 * is for picking from the gallery, and 1 is for taking a photo into a fixed file under
 * AppConstants.IMG_DIR.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.ocean.util.FileTool;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;

import java.io.File;

class ImageSourceClickListener implements View.OnClickListener {



	ImageSourceClickListener(
			WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.local_img_btn) {
			activity.inputPopup.dismiss();
			FileTool.createDirPrefixx(AppConstants.IMG_DIR);
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(intent, 2);
		} else if (v.getId() == R.id.photo_btn) {
			activity.inputPopup.dismiss();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			FileTool.createDirPrefixx(AppConstants.IMG_DIR);
			// The old temp_head.jpg and temp_head_crop.jpg are deleted first, so leftovers from an
			// earlier capture do not remain alongside the new photo the camera writes at the
			// EXTRA_OUTPUT path.
			FileTool.delFile(AppConstants.IMG_DIR + "temp_head.jpg");
			FileTool.delFile(AppConstants.IMG_DIR + "temp_head_crop.jpg");
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(AppConstants.IMG_DIR, "temp_head.jpg")));
			activity.startActivityForResult(intent, 1);
		}
	}



	final WebInnerOpenActivity activity;
}
