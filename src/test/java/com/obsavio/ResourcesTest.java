/*
 * Checks that the hand-written id holders match aapt's R for a layout and a view id, then inflates
 * the splash layout through the app context by those ids and reads one string resource, so each id
 * is proved against Robolectric's resources.
 */
package com.obsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obsavio.app.Layout;
import com.obsavio.app.R;
import com.obsavio.app.StringRes;
import com.obsavio.app.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** aapt's R and binary resources, read by Robolectric at run time, keep the first commit's ids. */
@RunWith(AppTestRunner.class)
public class ResourcesTest {

	@Test
	public void inflatesAWrittenLayoutByTheFirstCommitsIds() {
		// Comparing the constants first makes a mismatch fail here, on the id itself, rather than
		// later as a failed inflation.
		assertEquals(Layout.splash, R.layout.splash);
		assertEquals(ViewIds.img, R.id.img);
		Context context = RuntimeEnvironment.getApplication();
		View splash = LayoutInflater.from(context).inflate(Layout.splash, null);
		// Inflated with a null parent, so the view tree stands alone.
		assertTrue(splash.findViewById(ViewIds.img) instanceof ImageView);
		assertEquals("约吧", context.getString(StringRes.yueba_title));
	}
}
