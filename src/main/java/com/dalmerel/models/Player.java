package com.dalmerel.models;

/**
 * The stored player. The name is null while no player has been stored.
 */
public class Player {
	String name;
	String country;
	int score;
	int level = 1;

	public Player() {
		super();
	}

	public Player(String name, String country, int score, int level) {
		this.name = name;
		this.country = country;
		this.score = score;
		this.level = level;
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

	public void setScore(int score) {
		this.score = score;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
