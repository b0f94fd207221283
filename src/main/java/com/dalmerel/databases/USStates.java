/*
 * Defines the states database, a single table of names, which SQLiteOpenHelper creates when the
 * database is first opened.
 */
package com.dalmerel.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The states table. The game only opens it.
 */
public class USStates extends SQLiteOpenHelper {
	public USStates(Context context) {
		super(context, "states.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE states (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
