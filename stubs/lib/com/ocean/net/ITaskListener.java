/*
 * Working replacement for the com.ocean net library's ITaskListener. The calls come from the
 * task's worker thread.
 */
package com.ocean.net;

public interface ITaskListener<T extends ITask> {

	void onStarted(T task, Object param);

	void onFail(T task, Object[] args);

	void onSuccess(T task, Object[] args);

	void onCanceled(T task, Object param);
}
