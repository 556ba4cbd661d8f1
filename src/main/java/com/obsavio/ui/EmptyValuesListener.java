/*
 * Comment-submit listener for the shop page whose onComment ignores the text and phone number it
 * receives.
 */
package com.obsavio.ui;

import com.obsavio.view.popup.CommentSubmitListener;

class EmptyValuesListener implements CommentSubmitListener
{
	final TxtImgShopAct txtImgShopAct;
	
	EmptyValuesListener(TxtImgShopAct txtImgShopAct)
	{
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void onComment(String text, String phoneno)
	{
	}
}
