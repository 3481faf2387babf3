package com.tellevan.strategylibrary;

import android.content.Context;

/**
 * The signed-in player. Sign-in itself is not part of this build: nobody is logged in until the
 * player's global id is stored.
 */
public class AccountFragment {

	static final String KEY_LOGGED_PLAYER_GLOBAL_ID = "loggedPlayerGlobalID";
	static final String KEY_IS_USER_ADMIN = "isUserAdmin";

	/** The logged-in player's global id, or null when nobody is logged in. */
	public static String getLoggedPlayerGlobalID(Context context) {
		return context.getSharedPreferences(AccountDataHandler.PREFS, Context.MODE_PRIVATE)
				.getString(KEY_LOGGED_PLAYER_GLOBAL_ID, null);
	}

	public static boolean isUserAdmin(Context context) {
		return context.getSharedPreferences(AccountDataHandler.PREFS, Context.MODE_PRIVATE)
				.getBoolean(KEY_IS_USER_ADMIN, false);
	}
}
