package com.obsavio.view;

/** a runnable class used to animate image scale */ 
class ScaleAnimator implements Runnable {
	final ScaleableImageView image;
	final float startScale, scaleRate;
	final float pivotX, pivotY;
	
	/* duration of the animation */
	final float duration;
	
	/* we record the start time to do animation */
	final long startTime;
	
	/**
	 * duration is in milliseconds and startTime is a System.currentTimeMillis() value.
	 */
	ScaleAnimator(ScaleableImageView image, float duration, long startTime,
			float startScale, float scaleRate, float pivotX, float pivotY) {
		this.image = image;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleRate = scaleRate;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
	}

	@Override
	public void run() {
		long nowTime = System.currentTimeMillis();
		// time passed from animation starting 
		float runTime = Math.min(duration, (float)(nowTime - startTime));
		
		// Scale grows linearly with elapsed time. For example, start 1, rate 0.001 and 500 ms
		// elapsed give 1.5.
		float nowScale = startScale + this.scaleRate * runTime;
		image.scaleAround(nowScale, pivotX, pivotY);
		image.centerImage();
		// The matrix is applied only after centring, so each frame is drawn already centred.
		image.setImageMatrix(image.matrix);

		// to add the runnable to queue if animation isn't finished
		if(runTime < duration)
			image.post(this);
		else
			image.isAnimating = false; // the time to go out
	}
}
