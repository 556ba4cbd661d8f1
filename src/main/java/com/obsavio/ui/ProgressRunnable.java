/*
 * Loops while the shop page's playing flag is set, copying the media player's current position
 * into the progress bar whenever the player exists and is playing.
 */
package com.obsavio.ui;

class ProgressRunnable implements Runnable
{
	final TxtImgShopAct txtImgShopAct;
	
	ProgressRunnable(TxtImgShopAct txtImgShopAct)
	{
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void run()
	{
		try
		{
			while (txtImgShopAct.playing)
			{
				if (txtImgShopAct.mediaPlayer != null && txtImgShopAct.mediaPlayer.isPlaying())
				{
					txtImgShopAct.progressBar.setProgress(txtImgShopAct.mediaPlayer.getCurrentPosition());
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
