package com.obsavio;

import com.obsavio.server.ObsavioServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric with the replacement server running in this JVM, and with the app's org.apache.http
 * classes taken from httpclient alone (android-all holds a few of its own that would shadow them).
 * Tests reach the running server's Java API (com.obsavio.server) as the one the runner started.
 */
public class AppTestRunner extends RobolectricTestRunner {

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		try {
			ObsavioServer.start(8090);
		} catch (java.io.IOException e) {
			throw new InitializationError(e);
		}
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.apache.http.").doNotAcquirePackage("com.obsavio.server.").build();
	}

	/**
	 * Each test is a new start of the app, but the app's screens keep java.util.Timers (gallery
	 * auto-play, countdowns, progress) that would live on from the test before and post to its
	 * views: they end here, as they would with the process, and what they posted is dropped.
	 */
	@Override
	protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().equals("java.util.TimerThread")) {
				Field queueField = thread.getClass().getDeclaredField("queue");
				queueField.setAccessible(true);
				Object queue = queueField.get(thread);
				Field scheduling = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
				scheduling.setAccessible(true);
				Method clear = queue.getClass().getDeclaredMethod("clear");
				clear.setAccessible(true);
				synchronized (queue) {
					scheduling.setBoolean(thread, false);
					clear.invoke(queue);
					queue.notify();
				}
			}
		}
		sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowPausedLooper")
				.getMethod("resetLoopers").invoke(null);
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}
}
