/*
 * Keeps one SQLite row per recorded event, each stamped with the current time, and counts them.
 * The table name also names the database file, so the default helper uses entries.db and a
 * subclass passing 'rated' gets rated.db.
 */
package com.dalmerel.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Counts the app's launches: one row per entry.
 */
public class EntryCounter extends SQLiteOpenHelper {
	private final String table;

	public EntryCounter(Context context) {
		this(context, "entries");
	}

	EntryCounter(Context context, String table) {
		super(context, table + ".db", null, 1);
		this.table = table;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insert() {
		ContentValues values = new ContentValues();
		values.put("time", System.currentTimeMillis());
		getWritableDatabase().insert(table, null, values);
	}

	public int getCount() {
		// queryNumEntries returns a long, which is cast to int here.
		return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
	}
}
