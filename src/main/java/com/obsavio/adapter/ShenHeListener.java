package com.obsavio.adapter;

/**
 * Told which row's member the reviewer approves.
 */
public interface ShenHeListener {
	public void approveMember(int position);
}
