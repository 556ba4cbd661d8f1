/*
 * Working replacement for the com.ocean net library's Task: runs a job on its own thread and tells
 * its listeners onStarted, then onSuccess with the job's result or onFail with the exception.
 */
package com.ocean.net;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class Task implements ITask {

	private final Callable<Object> job;
	private final List<ITaskListener<ITask>> listeners = new CopyOnWriteArrayList<ITaskListener<ITask>>();

	public Task(Callable<Object> job) {
		this.job = job;
	}

	public void addListener(ITaskListener<ITask> listener) {
		listeners.add(listener);
	}

	public void start() {
		new Thread(new Runnable() {
			public void run() {
				for (ITaskListener<ITask> l : listeners) {
					l.onStarted(Task.this, null);
				}
				Object result;
				try {
					result = job.call();
				} catch (Exception e) {
					for (ITaskListener<ITask> l : listeners) {
						l.onFail(Task.this, new Object[] { e });
					}
					return;
				}
				for (ITaskListener<ITask> l : listeners) {
					l.onSuccess(Task.this, new Object[] { result });
				}
			}
		}).start();
	}
}
