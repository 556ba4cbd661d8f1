/*
 * Mirrors playback state from broadcasts onto TxtImgActivity's audio controls. A broadcast whose
 * url extra does not match the page content's audiourl is dropped, so only the matching item
 * updates this page. Start, pause and stop actions set the play icon, and any other action is read
 * as a progress update with position, current time and duration.
 */
package com.obsavio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obsavio.utils.MediaUtil;

class WidgetStatusReceiver extends BroadcastReceiver
{
	final TxtImgActivity txtImgActivity;
	
	WidgetStatusReceiver(TxtImgActivity txtImgActivity)
	{
		super();
		this.txtImgActivity = txtImgActivity;
	}
	
	@Override
	public void onReceive(Context context, final Intent intent)
	{
		if(intent!=null){
			String url = intent.getStringExtra("url");
			if(url==null||txtImgActivity.content==null||!MediaUtil.isSameUrl(url, txtImgActivity.content.audiourl)){
				return;
			}
			String action = intent.getAction();
			if(action!=null){
				if("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START".equals(action)){
					if(txtImgActivity.playIcon!=null){
						txtImgActivity.playIcon.setImageLevel(1);
					}
				}
				else if("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_PAUSE".equals(action)){
					if(txtImgActivity.playIcon!=null){
						txtImgActivity.playIcon.setImageLevel(0);
					}
				}
				else if("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_STOP".equals(action)){
					if(txtImgActivity.playIcon!=null){
						txtImgActivity.playIcon.setImageLevel(0);
					}
					// Stop also rewinds the seek bar to 0.
					if(txtImgActivity.audioSeekBar!=null&&txtImgActivity.playIcon!=null){
							txtImgActivity.audioSeekBar.setProgress(0);
							txtImgActivity.playIcon.setImageLevel(0);
					}
				}
				else{
					// Extras missing from the intent read as 0; pos goes to the seek bar, and
					// currentPostion and duration become formatted time labels.
					long pos = intent.getIntExtra("pos", 0);
					long currentPostion = intent.getIntExtra("currentPostion", 0);
					long duration = intent.getIntExtra("duration", 0);
					if(txtImgActivity.currentTimeText!=null){
						txtImgActivity.currentTimeText.setText(txtImgActivity.formatTime(currentPostion));
					}
					if(txtImgActivity.durationText!=null){
						txtImgActivity.durationText.setText(txtImgActivity.formatTime(duration));
					}
					if(txtImgActivity.audioSeekBar!=null&&txtImgActivity.playIcon!=null){
						txtImgActivity.audioSeekBar.setProgress((int) pos);
						// A pos of -1 shows the paused icon (level 0) and any other value shows
						// the playing icon; for example, pos 3000 sets level 1.
						if(pos==-1){
							txtImgActivity.playIcon.setImageLevel(0);
						}
						else{
							txtImgActivity.playIcon.setImageLevel(1);
						}
					}
				}
			}
		}
	}
}
