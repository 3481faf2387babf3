package com.tellevan.strategylibrary;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The player's account data, kept with Gson in the app's SharedPreferences.
 */
public class AccountDataHandler {

	static final String PREFS = "account";
	static final String KEY_ACCOUNT_DATA = "accountData";

	private final SharedPreferences prefs;
	private final AccountData accountData;

	public AccountDataHandler(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String json = prefs.getString(KEY_ACCOUNT_DATA, null);
		accountData = json == null ? new AccountData() : new Gson().fromJson(json, AccountData.class);
	}

	public AccountData getAccountData() {
		return accountData;
	}

	public void saveAccountData() {
		prefs.edit().putString(KEY_ACCOUNT_DATA, new Gson().toJson(accountData)).apply();
	}

	public static class AccountData {
		/** A new account starts with the game's default gems. */
		public int gemCount = Defines.DEFAULT_GEM_COUNT;
		/** When the player rated the game on the market, or null. */
		public Long rateTime;
		/** Gems bought in the in-app shop, in all. */
		public int purchasedGems;
		/** The maps the player designed, by map key. */
		public HashMap<String, Maps.MapIdent> userDesignedMaps;
	}
}
