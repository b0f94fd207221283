package com.dalmerel.databases;

import android.content.Context;

/**
 * Records that the player rated the app: one row per rating.
 */
public class RatedApp extends EntryCounter {
	public RatedApp(Context context) {
		super(context, "rated");
	}
}
