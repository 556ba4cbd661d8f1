package com.obsavio.ui;

import android.view.View;

/**
 * Closes the page on every click of the view.
 */
class ClickListener implements View.OnClickListener
{
	final TxtImgNewActivity txtImgNewActivity;
	
	ClickListener(TxtImgNewActivity txtImgNewActivity)
	{
		this.txtImgNewActivity = txtImgNewActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		txtImgNewActivity.closeActivity();
	}
}
