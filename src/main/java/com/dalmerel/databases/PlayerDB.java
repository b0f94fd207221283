/*
 * Stores players in one SQLite table and treats the row with the highest id as the current player.
 * insert adds a new row, returnPlayer reads the newest one, and update writes score and level back
 * to that same row. Earlier rows stay in the table but are never read.
 */
package com.dalmerel.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalmerel.models.Player;

/**
 * The player. The row stored last is the current player.
 */
public class PlayerDB extends SQLiteOpenHelper {
	public PlayerDB(Context context) {
		super(context, "player.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE player (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, country TEXT, "
				+ "image TEXT, score INTEGER, level INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insert(String name, String country, String image, int score, int level) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("country", country);
		values.put("image", image);
		values.put("score", score);
		values.put("level", level);
		getWritableDatabase().insert("player", null, values);
	}

	/**
	 * With no stored player, the returned Player's name is null.
	 */
	public Player returnPlayer() {
		// The image column is stored but never read back.
		Cursor c = getReadableDatabase().rawQuery("SELECT name, country, score, level FROM player ORDER BY id DESC LIMIT 1", null);
		try {
			if (c.moveToFirst()) {
				return new Player(c.getString(0), c.getString(1), c.getInt(2), c.getInt(3));
			}
			return new Player();
		} finally {
			c.close();
		}
	}

	public void update(Player player) {
		// The bound values fill the two ? marks in order. With no rows, the subquery gives NULL,
		// so nothing changes.
		getWritableDatabase().execSQL("UPDATE player SET score = ?, level = ? WHERE id = (SELECT MAX(id) FROM player)",
				new Object[] { player.getScore(), player.getLevel() });
	}
}
