/*
 * Animates a zoom toward a target scale. Each frame it multiplies the owner's matrix by a fixed
 * step around a focal point and reposts itself until the target is reached or passed, then applies
 * one correcting scale so the result lands exactly on the target. It shares the ImageZoomer's
 * matrix and calls updateMatrix after every change.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.widget.ImageView;

class ZoomAnimationRunnable implements Runnable
{

    static final float ZOOM_IN_SCALE = 1.07F;
    static final float ZOOM_OUT_SCALE = 0.93F;

    final ImageZoomer owner;

    private final float focalX;
    private final float focalY;
    private final float scaleFactor;
    private final float targetScale;

    public ZoomAnimationRunnable(final ImageZoomer imageZoomer, final float currentScale, final float targetZoom, final float focalX,
                                 final float focalY)
    {
        this.owner = imageZoomer;
        this.targetScale = targetZoom;

        this.focalX = focalX;
        this.focalY = focalY;

        // Equal current and target scales take the zoom-out step.
        if (currentScale < targetZoom)
        {
            this.scaleFactor = ZOOM_IN_SCALE;
        } else
        {
            this.scaleFactor = ZOOM_OUT_SCALE;
        }
    }

    @Override
    public void run()
    {
        ImageView imageView = owner.getImageView();

        // The animation simply stops if the owner no longer has an image view.
        if (imageView == null)
        {
            return;
        }

        owner.matrix.postScale(scaleFactor, scaleFactor, focalX, focalY);
        owner.updateMatrix();
        float currentScale = owner.getScale();

        // From 1.0 toward 1.2 the steps give 1.07, 1.1449, then 1.2250; that last value passes the
        // target, so the loop stops and deltaScale 1.2 / 1.2250 ≈ 0.98 brings it back to 1.2.
        if ((this.scaleFactor > 1f && currentScale < this.targetScale)
                || (this.scaleFactor < 1f && this.targetScale < currentScale))
        {
            ViewAnimationHelper.postOnAnimation(imageView, this);
        } else
        {
            final float deltaScale = targetScale / currentScale;
            owner.matrix.postScale(deltaScale, deltaScale, focalX, focalY);
            owner.updateMatrix();
        }
    }

}
