package com.obsavio.ui;

import android.view.View;

/**
 * Sends every click on the view to handleClick.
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
		txtImgNewActivity.handleClick();
	}
}
