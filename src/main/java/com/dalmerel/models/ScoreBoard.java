/*
 * One row of the score table. Being Serializable lets a list of rows travel in a Bundle, as
 * ScoreBoardDialog's arguments.
 */
package com.dalmerel.models;

import java.io.Serializable;

/**
 * One row of the server's score table.
 */
public class ScoreBoard implements Serializable {
	String name;
	String country;
	int score;

	public ScoreBoard(String name, String country, int score) {
		this.name = name;
		this.country = country;
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public String getCountry() {
		return country;
	}

	public int getScore() {
		return score;
	}
}
