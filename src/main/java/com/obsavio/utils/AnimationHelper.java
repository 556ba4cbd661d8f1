package com.obsavio.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

	/**
	 * Slides a view up into place from one own height below, in half a second.
	 */
	public static Animation createAnimation() {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(500);
		return animation;
	}
}
