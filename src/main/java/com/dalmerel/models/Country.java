package com.dalmerel.models;

/**
 * A country as the game server sends it. The name is URL-encoded, the flag and anthem are file
 * names in the server's FLAG_FOLDER and ANTHEM_FOLDER.
 */
public class Country {
	String id;
	String name;
	String flag;
	String anthem;

	public Country(String id, String name, String flag, String anthem) {
		this.id = id;
		this.name = name;
		this.flag = flag;
		this.anthem = anthem;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getFlag() {
		return flag;
	}

	public String getAnthem() {
		return anthem;
	}
}
