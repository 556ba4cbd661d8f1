/*
 * Tap-to-toggle for shop page playback: each press resumes playback if it is paused and pauses it
 * otherwise.
 */
package com.obsavio.ui;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener
{
	final TxtImgShopAct txtImgShopAct;
	
	TouchListener(TxtImgShopAct txtImgShopAct)
	{
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent motionEvent)
	{
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (txtImgShopAct.paused)
			{
				txtImgShopAct.resumePlayback();
			}
			else
			{
				txtImgShopAct.pausePlayback();
			}
		}
		// Every touch event is consumed, and only ACTION_DOWN toggles, so one tap toggles once.
		return true;
	}
}
