package com.obsavio;

import com.obsavio.server.ObsavioServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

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
}
