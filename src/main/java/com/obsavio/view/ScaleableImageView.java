package com.obsavio.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Picture viewer: the picture starts fitted to the view; a double tap zooms to twice that around
 * the tap (and back), a drag moves it, a single tap closes the activity set by setAct.
 */
public class ScaleableImageView extends ImageView {

	Matrix matrix = new Matrix();
	boolean isAnimating = false;
	private float fitScale = 1f;
	private Activity act;
	private GestureDetector detector;

	public ScaleableImageView(Context context) {
		super(context);
		init(context);
	}

	public ScaleableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setScaleType(ScaleType.MATRIX);
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (act != null) {
					act.finish();
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (!isAnimating) {
					isAnimating = true;
					float startScale = getScale();
					float target = startScale > fitScale * 1.5f ? fitScale : fitScale * 2;
					post(new ScaleAnimator(ScaleableImageView.this, 300, System.currentTimeMillis(), startScale,
							(target - startScale) / 300, e.getX(), e.getY()));
				}
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				matrix.postTranslate(-distanceX, -distanceY);
				centerImage();
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	public void setAct(Activity act) {
		this.act = act;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			fitImage();
		}
	}

	private void fitImage() {
		Drawable d = getDrawable();
		if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		fitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
		matrix.setScale(fitScale, fitScale);
		centerImage();
		setImageMatrix(matrix);
	}

	private float getScale() {
		float[] values = new float[9];
		matrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/**
	 * Makes the picture's scale the given one, keeping the point (pivotX, pivotY) in place.
	 */
	void scaleAround(float scale, float pivotX, float pivotY) {
		float factor = scale / getScale();
		matrix.postScale(factor, factor, pivotX, pivotY);
	}

	/**
	 * Centres the picture on an axis where it is smaller than the view; elsewhere keeps its edges
	 * from leaving the view's edges.
	 */
	void centerImage() {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(rect);
		matrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
	}

	private static float offset(float start, float end, int size) {
		if (end - start <= size) {
			return (size - (end - start)) / 2 - start;
		} else if (start > 0) {
			return -start;
		} else if (end < size) {
			return size - end;
		}
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		return true;
	}
}
