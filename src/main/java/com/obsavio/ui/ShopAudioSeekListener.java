/*
 * Sends the same end-of-drag broadcast as on TxtImgActivity, here from the shop page: releasing
 * the seek bar broadcasts its progress as the "pos" extra, while drag start and movement do
 * nothing.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.widget.SeekBar;

class ShopAudioSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final TxtImgShopAct txtImgShopAct;
	
	ShopAudioSeekListener(TxtImgShopAct txtImgShopAct)
	{
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		Intent intent = new Intent();
		intent.setAction("com.cditv.zbgzf.audio_play_one");
		intent.putExtra("pos",seekBar.getProgress());
		txtImgShopAct.sendBroadcast(intent);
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
