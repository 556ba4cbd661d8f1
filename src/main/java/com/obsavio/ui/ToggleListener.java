package com.obsavio.ui;

import com.obsavio.view.popup.SupportListener;

/**
 * Keeps exactly one of the audio and text tabs selected.
 */
class ToggleListener implements SupportListener
{
	final TxtImgActivity txtImgActivity;
	
	ToggleListener(TxtImgActivity txtImgActivity)
	{
		this.txtImgActivity = txtImgActivity;
	}
	
	@Override
	public void onSelectionChanged(boolean isCheck)
	{
		// A true value selects the audio tab, and false selects the text tab.
		if (isCheck)
		{
			txtImgActivity.tabAudio.setSelected(true);
			txtImgActivity.tabText.setSelected(false);
			
		}
		else
		{
			txtImgActivity.tabAudio.setSelected(false);
			txtImgActivity.tabText.setSelected(true);
		}
	}
}
