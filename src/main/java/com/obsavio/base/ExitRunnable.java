package com.obsavio.base;

/**
 * Runnable that ends the whole process with exit status zero when run.
 */
final class ExitRunnable
	implements Runnable
{

	public void run()
	{
		System.exit(0);
	}

}
