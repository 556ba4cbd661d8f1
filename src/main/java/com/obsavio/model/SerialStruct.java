package com.obsavio.model;

import java.io.Serializable;

/**
 * One episode of a series: its video address, and whether it is the one playing.
 */
public class SerialStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	public String url;
	public boolean isPlaying;
}
