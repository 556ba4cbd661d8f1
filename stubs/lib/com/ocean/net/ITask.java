/*
 * Working replacement for the com.ocean net library's ITask: a background job that reports to
 * ITaskListeners.
 */
package com.ocean.net;

public interface ITask {
}
