package com.obsavio.base;

/**
 * Logging contract with info, warning and error levels, each taking variable arguments.
 */
public interface LogPrinter
{

	public abstract void printInfo(Object... args);

	public abstract void printWarn(Object... args);

	public abstract void printError(Object... args);
}
