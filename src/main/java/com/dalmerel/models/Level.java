package com.dalmerel.models;

/**
 * How many misses a round allows.
 */
public class Level {
	int available_misses = 8;

	public int getAvailable_misses() {
		return available_misses;
	}

	public void setAvailable_misses(int available_misses) {
		this.available_misses = available_misses;
	}
}
