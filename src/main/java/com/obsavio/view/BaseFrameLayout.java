/*
 * Shared base for these widgets. It keeps the context, a slide-in and a slide-out animation, a
 * loading dialog made on demand, and the parentPath and parentCatName strings that subclasses fill
 * in. init runs from every constructor, so the animations and context exist before a subclass
 * constructor goes on to its own setup.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class BaseFrameLayout extends FrameLayout {
	Context context;
	private TranslateAnimation showAnimation;
	private TranslateAnimation hideAnimation;
	private LoadingDialog loadingDialog;
	protected String parentPath = "";
	
	protected String parentCatName = "";
	
	public BaseFrameLayout(Context context) {
		super(context);
		init(context);
	}

	public BaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BaseFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	public View loadingView;

	private void initAnimations() {
		// Both move only vertically and relative to the view's own height. Show goes from one
		// height above to its place in 100 ms; hide goes from its place to one height above in 300
		// ms.
		showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				-1f, Animation.RELATIVE_TO_SELF, 0f);
		hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, -1f);
		showAnimation.setDuration(100l);
		hideAnimation.setDuration(300l);
	}

	void init(Context context) {
		this.context = context;
		initAnimations();
	}

	public void showView(View v) {
		if (v != null) {
			v.startAnimation(showAnimation);
			v.setVisibility(VISIBLE);
		}
	}

	/**
	 * The dialog is made on the first call and reused after that. Each call replaces its message
	 * and sets the back-key listener again after show.
	 */
	public void showLoading(String info) {
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.createDialog(context);
		}
		loadingDialog.setMessage(info);
		loadingDialog.show();
		loadingDialog.setOnKeyListener(new BackKeyListener(this));
	}

	public void hideView(View v) {
		// isShown is true only when the view and all its ancestors are visible, so a VISIBLE view
		// inside a hidden parent is left as it is.
		if (v != null && v.isShown()) {
			v.setVisibility(GONE);
		}
	}

	public void dismissLoading() {
		// Does nothing if showLoading was never called.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

}
