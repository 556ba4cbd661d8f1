package com.obsavio.view.popup;

/** 点击 listener */
public interface PointListener {
	/**点击指定位置*/
	public void onPointClick(float x,float y);
	/**点击 按钮*/
	public void onPointAction(float x,float y,Object news);
	/**
	 * The close control was tapped; x and y are the last touch-down position.
	 */
	public void onPointOk(float x,float y);
}
