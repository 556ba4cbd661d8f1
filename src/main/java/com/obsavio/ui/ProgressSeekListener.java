/*
 * Keeps TxtImgActivity's player and position label in step with its seek bar.
 */
package com.obsavio.ui;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final TxtImgActivity txtImgActivity;
	
	ProgressSeekListener(TxtImgActivity txtImgActivity)
	{
		this.txtImgActivity = txtImgActivity;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		if (progress >= 0)
		{
			// Only user drags seek, so progress set by code moves the label without seeking the
			// player back; negative progress is ignored.
			if (fromUser)
			{
				txtImgActivity.player.seekTo(progress);
			}
			txtImgActivity.progressText.setText(txtImgActivity.formatTime(progress));
		}
	}
}
