package com.obsavio.ui.zangxun.img.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Gives an ImageView pinch zoom, drag, fling and double-tap zoom. The image is first fitted into
 * the view (the base matrix); matrix holds the user's zoom and pan on top of that, so a scale of
 * 1 is the fitted size.
 */
public class ImageZoomer extends GestureDetector.SimpleOnGestureListener implements GestureListener, View.OnTouchListener
{

    static final float MIN_SCALE = 1.0f;
    static final float MID_SCALE = 1.75f;
    static final float MAX_SCALE = 3.0f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    public final Matrix matrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final VersionedGestureDetector scaleDragDetector;
    private final GestureDetector tapDetector;
    private FlingRunnable flingRunnable;

    public ImageZoomer(ImageView imageView)
    {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDragDetector = VersionedGestureDetector.create(imageView.getContext(), this);
        tapDetector = new GestureDetector(imageView.getContext(), this);
    }

    public ImageView getImageView()
    {
        return imageView;
    }

    /**
     * The zoom relative to the fitted size.
     */
    public float getScale()
    {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits a new drawable or a new view size centred into the view and drops the user's zoom.
     */
    public void update()
    {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0)
        {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        matrix.reset();
        updateMatrix();
    }

    /**
     * Keeps the image inside the view (centred along an axis where it is smaller) and shows it.
     */
    public void updateMatrix()
    {
        RectF rect = getDisplayRect();
        if (rect != null)
        {
            matrix.postTranslate(boundsDelta(rect.left, rect.right, imageView.getWidth()),
                    boundsDelta(rect.top, rect.bottom, imageView.getHeight()));
        }
        imageView.setImageMatrix(getDrawMatrix());
    }

    private float boundsDelta(float start, float end, int viewSize)
    {
        float size = end - start;
        if (size <= viewSize)
        {
            return (viewSize - size) / 2 - start;
        } else if (start > 0)
        {
            return -start;
        } else if (end < viewSize)
        {
            return viewSize - end;
        }
        return 0;
    }

    private Matrix getDrawMatrix()
    {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(matrix);
        return drawMatrix;
    }

    /**
     * Where the image lies in the view now, or null without a drawable.
     */
    RectF getDisplayRect()
    {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null)
        {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    @Override
    public void onDrag(float dx, float dy)
    {
        matrix.postTranslate(dx, dy);
        updateMatrix();
        // At the image's edge a further drag is left to the parent, so a pager can turn the page.
        RectF rect = getDisplayRect();
        if (!scaleDragDetector.isScaling() && rect != null && imageView.getParent() != null
                && ((dx > 0 && rect.left >= 0) || (dx < 0 && rect.right <= imageView.getWidth())))
        {
            imageView.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY)
    {
        flingRunnable = new FlingRunnable(this, imageView.getContext());
        flingRunnable.fling(imageView.getWidth(), imageView.getHeight(), (int) velocityX, (int) velocityY);
        imageView.post(flingRunnable);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY)
    {
        if (getScale() < MAX_SCALE || scaleFactor < 1f)
        {
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            updateMatrix();
        }
    }

    /**
     * A double tap zooms in to the middle level, or back to the fitted size when already zoomed.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        float scale = getScale();
        float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
        imageView.post(new ZoomAnimationRunnable(this, scale, target, e.getX(), e.getY()));
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (imageView.getDrawable() == null)
        {
            return false;
        }
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // A zoomed image keeps the touch stream; at the fitted size the parent may take it.
                if (v.getParent() != null)
                {
                    v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
                }
                if (flingRunnable != null)
                {
                    flingRunnable.cancel();
                    flingRunnable = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Pinched below the fitted size: grow back to it.
                RectF rect = getDisplayRect();
                if (getScale() < MIN_SCALE && rect != null)
                {
                    v.post(new ZoomAnimationRunnable(this, getScale(), MIN_SCALE, rect.centerX(), rect.centerY()));
                }
                break;
        }
        tapDetector.onTouchEvent(event);
        scaleDragDetector.onTouchEvent(event);
        return true;
    }
}
