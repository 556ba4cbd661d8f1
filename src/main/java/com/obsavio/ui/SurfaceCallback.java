/*
 * Surface callback for the shop page's video view that acts only when the surface is destroyed,
 * releasing the media player.
 */
package com.obsavio.ui;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback
{
	final TxtImgShopAct txtImgShopAct;
	
	SurfaceCallback(TxtImgShopAct txtImgShopAct)
	{
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
	{
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		if (txtImgShopAct.mediaPlayer != null)
		{
			txtImgShopAct.mediaPlayer.release();
			// Nulling the field lets ProgressRunnable's null check stop using the released player.
			txtImgShopAct.mediaPlayer = null;
		}
	}
}
