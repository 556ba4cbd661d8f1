/*
 * Handles the two buttons of the photo popup on the compose screen. One opens the camera and the
 * other opens the album picker, and in both cases the popup is dismissed afterwards.
 */
package com.obsavio.ui.zangxun;

import android.content.Intent;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.ui.zangxun.img.AmbulmMainActivity;

class PhotoPickerClickListener implements View.OnClickListener {
    final ZangxunFabuAct activity;
    PhotoPickerClickListener(ZangxunFabuAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View source) {
        switch (source.getId()) {
            case R.id.btn_take_photo:
                activity.openCamera();
                activity.photoPopup.dismiss();
                break;
            case R.id.btn_pick_photo:{
                Intent intent = new Intent(activity, AmbulmMainActivity.class);
                // 101 is the request code that the album selection comes back with in the
                // activity's onActivityResult.
                activity.startActivityForResult(intent,101);
                activity.photoPopup.dismiss();}
                break;
            default:
                break;
        }
    }
}
