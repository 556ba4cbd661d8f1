/*
 * Tests that one start fetches and saves the splash ad address and draws its image, and that the
 * next start draws the saved ad at once.
 */
package com.obsavio.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.ui.MainActivity;
import com.obsavio.utils.AdImagePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class SplashAdTest {

	@Test
	public void theSplashAdIsFetchedStoredAndShownOnTheNextStart() {
		SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
		final ImageView shown = (ImageView) first.findViewById(R.id.img);
		// Running on to the main screen lets the splash finish its requests, after which the saved
		// ad address can be compared.
		Flow.next(MainActivity.class);
		assertEquals("http://media.example/img/splash.png", AdImagePrefs.getAdImage());
		Flow.until("the fetched ad on the splash", new Callable<Boolean>() {
			public Boolean call() {
				return shown.getDrawable() != null;
			}
		});

		// the stored address is shown at once, the picture coming from the image cache
		SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Checked without waiting, so the image must already be available from the first start.
		assertNotNull(((ImageView) next.findViewById(R.id.img)).getDrawable());
	}
}
