package com.obsavio.ui;

import com.obsavio.view.popup.SupportListener;

/**
 * Keeps exactly one of the support and not-support buttons selected.
 */
class ToggleListener implements SupportListener
{
	final TxtImgActivity txtImgActivity;
	
	ToggleListener(TxtImgActivity txtImgActivity)
	{
		this.txtImgActivity = txtImgActivity;
	}
	
	@Override
	public void onSupport(boolean isCheck)
	{
		// A true value selects the support button, and false selects the not-support button.
		if (isCheck)
		{
			txtImgActivity.supportBtn.setSelected(true);
			txtImgActivity.notSupportBtn.setSelected(false);
			
		}
		else
		{
			txtImgActivity.supportBtn.setSelected(false);
			txtImgActivity.notSupportBtn.setSelected(true);
		}
	}
}
