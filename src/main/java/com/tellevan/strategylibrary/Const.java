package com.tellevan.strategylibrary;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.library.zts.ZTSApplication;
import com.library.zts.ZTSPacket;
import com.tellevan.strategylibrary.messaging.GameMessages;

/**
 * The game's constants: predefined chat messages, unit groups and terrain types. A new Const
 * starts empty; messages and groups register themselves in the Const they are created on.
 */
public class Const {

	/** Terrain types by id, read from the terrain folder by initSystemValues. */
	public static SparseArray<TerrainType> terrainTypes = new SparseArray<TerrainType>();

	public SparseArray<PredefMessage> predefMessages = new SparseArray<PredefMessage>();
	public SparseArray<Group> groups = new SparseArray<Group>();

	/** Reads the terrain types of Defines.terrainPath, once the messages and groups are built. */
	public void initSystemValues() {
		String json = ZTSPacket.Files.readAssetTextFile(ZTSApplication.getContext().getAssets(),
				Defines.terrainPath + "terrain_types.json");
		if (json == null) {
			throw new RuntimeException("terrain types missing: " + Defines.terrainPath);
		}
		SparseArray<TerrainType> types = new SparseArray<TerrainType>();
		for (TerrainType type : new Gson().fromJson(json, TerrainType[].class)) {
			types.put(type.id, type);
		}
		terrainTypes = types;
	}

	public static Integer getTerrainIDByTypeName(String typeName) {
		for (int i = 0; i < terrainTypes.size(); i++) {
			if (ZTSPacket.cmpString(terrainTypes.valueAt(i).name, typeName)) {
				return terrainTypes.keyAt(i);
			}
		}
		return null;
	}

	/** Whether the group registered under groupID in Game.consts lists the buildable. */
	public static boolean isBuildableInGroup(int buildable, int groupID) {
		Group group = Game.consts.groups.get(groupID);
		if (group != null) {
			for (int member : group.members) {
				if (member == buildable) {
					return true;
				}
			}
		}
		return false;
	}

	public static class TerrainType {
		public int id;
		public String name;
		public int oldTileTypeForBackwardCompatibility;
		/** The colour of this terrain on map pictures, as #RRGGBB. */
		public String color;
	}

	/** A chat message players pick from a list: its text, its short text and who it may go to. */
	public class PredefMessage {
		public int id;
		public int resId;
		public int resIdShort;
		public GameMessages.EMessageTargetType[] targets;

		public PredefMessage(int id, int resId, int resIdShort, GameMessages.EMessageTargetType[] targets) {
			this.id = id;
			this.resId = resId;
			this.resIdShort = resIdShort;
			this.targets = targets;
			predefMessages.put(id, this);
		}
	}

	/** A named set of unit and tech types. */
	public class Group {
		public int id;
		public int[] members;

		public Group(int id, int[] members) {
			this.id = id;
			this.members = members;
			groups.put(id, this);
		}
	}
}
