/*
 * Plain stand-in for Tencent MTA's StatLogSink (com.tencent.stat): receives the SDK's log lines.
 */
package com.tencent.stat;

public interface StatLogSink {

	void verbose(String msg);

	void debug(String msg);

	void info(String msg);

	void warn(String msg);

	void error(String msg);

	void error(Throwable t);
}
