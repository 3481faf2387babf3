package com.tellevan.strategylibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The games saved on this device: the global game id of the running game of each map.
 */
public class LocalSaveManager {

	static final String PREFS = "localSaves";

	private final SharedPreferences prefs;

	private LocalSaveManager(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static LocalSaveManager getLs(Context context) {
		return new LocalSaveManager(context);
	}

	/** The global id of the saved game on this map, or null when there is none. */
	public String getGlobalIDForMapName(String mapName) {
		return prefs.getString(mapName, null);
	}
}
