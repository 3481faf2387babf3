/*
 * Parses races.json with Gson into a SparseArray keyed by race id. A race with a repeated id
 * replaces the earlier one.
 */
package com.tellevan.strategylibrary.files;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.library.zts.ZTSApplication;
import com.library.zts.ZTSPacket;

/**
 * Reads the game's races from the races.json asset.
 */
public class LoadRaces {

	public static SparseArray<Race> races = new SparseArray<Race>();

	public static class Race {
		public int id;
		public String name;
	}

	public static void loadRacesFromJson() {
		String json = ZTSPacket.Files.readAssetTextFile(ZTSApplication.getContext().getAssets(), "races.json");
		if (json == null) {
			throw new RuntimeException("races.json missing");
		}
		SparseArray<Race> loaded = new SparseArray<Race>();
		for (Race race : new Gson().fromJson(json, Race[].class)) {
			loaded.put(race.id, race);
		}
		// The new array replaces the field only after a full parse, so a failed read leaves the
		// previous races in place.
		races = loaded;
	}
}
