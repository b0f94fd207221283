/*
 * Holds one int position, read and written through its getter and setter, starting at 0.
 */
package com.dalmerel.models;

public class Position {
	int position;
	
	public Position() {
		super();
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
	
}
