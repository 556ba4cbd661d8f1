package com.obsavio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obsavio.loading.SplashActivity;
import com.obsavio.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The start (README): boots the app through the manifest's Application and launcher activity with
 * the replacement server running, lets the splash screen run to the main screen, prints the main
 * screen's visible texts and saves a picture of it as target/main-screen.png. Not a test: surefire
 * runs it only when asked for by name.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Robolectric.buildActivity(SplashActivity.class).setup();
		final View screen = Flow.next(MainActivity.class).getWindow().getDecorView();
		final List<String> shown = new ArrayList<String>();
		final int[] unchanged = { 0 };
		Flow.until("the main screen to settle", new Callable<Boolean>() {
			public Boolean call() {
				List<String> texts = Screens.texts(screen);
				unchanged[0] = texts.size() == shown.size() ? unchanged[0] + 1 : 0;
				shown.clear();
				shown.addAll(texts);
				return unchanged[0] >= 30;
			}
		});
		System.out.println("Main screen texts:");
		for (String text : shown) {
			System.out.println("  " + text);
		}
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File file = new File("target", "main-screen.png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Main screen picture: " + file.getAbsolutePath());
	}
}
