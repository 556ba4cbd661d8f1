/*
 * Posts a runnable to run on the view's next animation frame; View.postOnAnimation requires API
 * level 16.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class ViewAnimationHelper
{
    public static void postOnAnimation(View view, Runnable runnable)
    {
        view.postOnAnimation(runnable);
    }
}
