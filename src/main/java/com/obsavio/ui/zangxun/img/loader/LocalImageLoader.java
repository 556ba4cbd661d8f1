package com.obsavio.ui.zangxun.img.loader;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.obsavio.utils.FileUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes local images scaled to the size they are shown at, in the background, and keeps the
 * recent ones in memory.
 */
public class LocalImageLoader {

	private static LocalImageLoader instance;

	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(60);
	private final ExecutorService executor = Executors.newFixedThreadPool(2);
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized LocalImageLoader getInstance() {
		if (instance == null)
			instance = new LocalImageLoader();
		return instance;
	}

	/**
	 * Returns the bitmap when it is in memory. Otherwise returns null and decodes it in the
	 * background; the callback gets it on the main thread. A size not yet measured decodes at
	 * 200x200.
	 */
	public Bitmap loadImage(final String path, Point size, final ImageLoadCallback callback) {
		if (path == null || path.length() == 0)
			return null;
		final int width = size != null && size.x > 0 ? size.x : 200;
		final int height = size != null && size.y > 0 ? size.y : 200;
		final String key = path + "#" + width + "x" + height;
		Bitmap bitmap = cache.get(key);
		if (bitmap != null)
			return bitmap;
		executor.execute(new Runnable() {
			public void run() {
				final Bitmap decoded = FileUtils.decodeSampledBitmap(path, width, height);
				if (decoded != null)
					cache.put(key, decoded);
				handler.post(new Runnable() {
					public void run() {
						callback.onImageLoaded(decoded, path);
					}
				});
			}
		});
		return null;
	}
}
