/*
 * Sends one broadcast when the user lets go of the audio seek bar, carrying the bar's progress as
 * the "pos" extra; starting a drag and moving the thumb do nothing here, so a whole drag yields a
 * single position.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.widget.SeekBar;

class AudioSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final TxtImgActivity txtImgActivity;
	
	AudioSeekListener(TxtImgActivity txtImgActivity)
	{
		this.txtImgActivity = txtImgActivity;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		Intent intent = new Intent();
		intent.setAction("com.cditv.zbgzf.audio_play_one");
		intent.putExtra("pos",seekBar.getProgress());
		txtImgActivity.sendBroadcast(intent);
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
	}
}
