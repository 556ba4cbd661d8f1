package com.obsavio.ui.zangxun.img.zoom;

import android.content.Context;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Scrolls a zoomed image on after a fling, one scroller step per animation frame.
 */
class FlingRunnable implements Runnable
{

    final ImageZoomer owner;
    private final ScrollerProxy scroller;
    private int currentX;
    private int currentY;

    FlingRunnable(ImageZoomer owner, Context context)
    {
        this.owner = owner;
        this.scroller = ScrollerProxy.create(context);
    }

    /**
     * The scroll position is how far the image's left and top edges lie outside the view; it can
     * move only along an axis where the image is larger than the view.
     */
    void fling(int viewWidth, int viewHeight, int velocityX, int velocityY)
    {
        RectF rect = owner.getDisplayRect();
        if (rect == null)
        {
            return;
        }
        final int startX = Math.round(-rect.left);
        final int startY = Math.round(-rect.top);
        int minX = startX, maxX = startX, minY = startY, maxY = startY;
        if (viewWidth < rect.width())
        {
            minX = 0;
            maxX = Math.round(rect.width() - viewWidth);
        }
        if (viewHeight < rect.height())
        {
            minY = 0;
            maxY = Math.round(rect.height() - viewHeight);
        }
        currentX = startX;
        currentY = startY;
        if (minX != maxX || minY != maxY)
        {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
        }
    }

    void cancel()
    {
        scroller.forceFinished(true);
    }

    @Override
    public void run()
    {
        ImageView imageView = owner.getImageView();
        if (imageView != null && scroller.computeScrollOffset())
        {
            final int newX = scroller.getCurrX();
            final int newY = scroller.getCurrY();
            owner.matrix.postTranslate(currentX - newX, currentY - newY);
            owner.updateMatrix();
            currentX = newX;
            currentY = newY;
            ViewAnimationHelper.postOnAnimation(imageView, this);
        }
    }
}
