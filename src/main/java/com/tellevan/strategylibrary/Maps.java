/*
 * Keeps a static registry of playable maps (`maps`, keyed by map key) and of the map lists shown
 * as groups (`mapLists`, keyed by list ID). Maps enter it from the MapIdent constructors, from
 * bundled JSON assets and from the logged-in player's account data, and are then queried for
 * awards, intro images and saved games. The file also loads terrain tile definitions into
 * `terrainTileDefinitions` and registers their textures. It parses the terrain-join JSON into
 * `terrainJoinFile`, which picks transition tiles from neighbour bit patterns, random alternatives
 * and multi-tile blocks. Tile definitions must be loaded before the join file (its admin checks
 * look them up), before intro images and before `Terrain.getDefaultTile` is used.
 */
package com.tellevan.strategylibrary;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.library.zts.ZTSApplication;
import com.library.zts.ZTSPacket;
import com.library.zts.ZTSRandomize;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class Maps {

	/**
	 * Prefix that marks maps with no TMX file behind them. `getCustomMapID` prepends it and
	 * `isTMXFreeMapID` tests for it. The field is not final, so changing it at runtime changes
	 * which existing keys count as TMX-free.
	 */
	public static String C_CUSTOM_MAP_PREFIX = "CUST";

	/**
	 * Keys into `mapLists`. Being negative, both sort before any positive list ID when the
	 * SparseArray is walked by index, and -101 comes before -100.
	 */
	public static final int MAP_LIST_FIX = -100;
	public static final int MAP_LIST_CUSTOM = -101;

	/**
	 * Every MapIdent constructor and both JSON factory methods put their instance here, so a later
	 * map with the same key replaces the earlier one.
	 */
	public static HashMap<String, MapIdent> maps = new HashMap<String, MapIdent>();
	public static SparseArray<MapList> mapLists = new SparseArray<Maps.MapList>();

	/**
	 * Only CAMPAIGN maps can be payable (`isPayable`), CAMPAIGN and TUTO maps are not
	 * user-deletable, and user-designed FIX maps are routed to the MAP_LIST_FIX list.
	 */
	public enum EMapTypes {
		TUTO, CAMPAIGN, FIX
	}

	/** The file names of each asset folder of maps that cacheMapsDirectory has read. */
	public static HashMap<String, String[]> cachedMapsDirectories = new HashMap<String, String[]>();

	/**
	 * A second call for the same directory overwrites the cached listing. An IOException is
	 * rethrown unchecked, so an unreadable folder aborts the caller instead of leaving a gap in
	 * the cache.
	 */
	public static void cacheMapsDirectory(AssetManager am, String directory) {
		try {
			cachedMapsDirectories.put(directory, am.list(directory));
		} catch (IOException e) {
			throw new RuntimeException("maps folder unreadable: " + directory, e);
		}
	}

	/**
	 * The result always passes `isTMXFreeMapID`: the prefix followed by a random 36-character UUID
	 * string.
	 */
	public static String getCustomMapID() {
		return C_CUSTOM_MAP_PREFIX + UUID.randomUUID().toString();
	}

	/**
	 * Throws NullPointerException on a null name.
	 */
	public static boolean isTMXFreeMapID(String mapName) {
		return mapName.startsWith(C_CUSTOM_MAP_PREFIX);
	}

	/**
	 * The custom list's key is below the fix list's key, so `append` falls back to a put and
	 * replaces any earlier custom list with a fresh empty one before it is refilled. It requires a
	 * list under MAP_LIST_FIX to exist whenever the account holds a FIX map, because that list's
	 * ID is read without a null check.
	 */
	public synchronized static void loadMapsUserCreated(Context context) {

		mapLists.append(MAP_LIST_CUSTOM,
				new MapList(MAP_LIST_CUSTOM, R.id.btCampaignCustom, EMapTypes.TUTO));

		// With no logged-in player, the custom list is left empty.
		if (AccountFragment.getLoggedPlayerGlobalID(context) != null) {
			AccountDataHandler adh = new AccountDataHandler(context);
			AccountDataHandler.AccountData ad = adh.getAccountData();
			if (ad.userDesignedMaps != null) {
				// The keys are copied to an array before the loop, so the loop reads a snapshot of
				// the account's map keys.
				Object[] arr = ad.userDesignedMaps.keySet().toArray();
				for (Object key : arr) {
					MapIdent mi = ad.userDesignedMaps.get(key);
					MapList ml;
					if (mi.mapType == EMapTypes.FIX) {
						ml = mapLists.get(MAP_LIST_FIX);
					} else {
						ml = mapLists.get(MAP_LIST_CUSTOM);
					}
					Log.v("loadMapsUserCreated", "is map there?:" + mi.mapKey + " ismapinlist:" + isMapInList(context, mi.mapKey, ml.mapListID) + " mapsget is null?:" + (maps.get(mi.mapKey) == null));
					// Duplicates are checked by map key. A map joins the list only when the list
					// lacks that key, and joins `maps` only when no map holds the key yet, so a
					// map that is already registered keeps its entry.
					if (!isMapInList(context, mi.mapKey, ml.mapListID)) {
						Log.v("loadMapsUserCreated", "adding to names:" + mi.mapKey);
						ml.mapNamesArr.add(mi);
					}
					if (maps.get(mi.mapKey) == null) {
						Log.v("loadMapsUserCreated", "adding to maps:" + mi.mapKey);
						maps.put(mi.mapKey, mi);
					}
				}
			}
		}
	}

	/**
	 * Both fields start non-null, so the game reinitializer runs only after one of them has been
	 * set to null. Callers invoke this before reading either collection.
	 */
	public synchronized static void initMapDataIfNeeded(Context context) {
		if (mapLists == null || maps == null) {
			Game.reinitializer.initGameOnlyTheMaps(context);
		}
	}

	/**
	 * Tries three keys in turn: the name as given, then the name with `Defines.pathTmx` prepended,
	 * then the name with that path removed. This lets callers pass either a bare or a
	 * path-qualified key. It returns null when none match. A null name that misses the first two
	 * lookups throws at the third.
	 */
	public synchronized static MapIdent getMap(String name) {
		MapIdent m = maps.get(name);

		if (m == null) {
			m = maps.get(Defines.pathTmx + name);
		}

		if (m == null) {
			m = maps.get(name.replace(Defines.pathTmx, ""));
		}

		return m;
	}

	/**
	 * Returns the registry's own list rather than a copy, so callers that modify it change what
	 * every later query sees. An unknown list ID throws NullPointerException.
	 */
	public synchronized static ArrayList<MapIdent> getMapList(Context context,
			int mapListID) {
		initMapDataIfNeeded(context);
		return mapLists.get(mapListID).mapNamesArr;
	}

	/**
	 * Walks the lists in ascending ID order and returns the first one that contains the key, so a
	 * map present in both the custom and the fix list resolves to the custom list. Returns null
	 * when no list contains the key.
	 */
	public synchronized static ArrayList<MapIdent> getMapListOfMapKey(Context context,
			String mapKey) {
		int i;

		initMapDataIfNeeded(context);

		i = 0;
		while (i < mapLists.size()) {
			MapList ml = mapLists.get(mapLists.keyAt(i));
			for (MapIdent mi : ml.mapNamesArr) {
				if (ZTSPacket.cmpString(mi.mapKey, mapKey)) {
					return ml.mapNamesArr;
				}
			}
			i++;
		}
		return null;
	}

	/**
	 * Linear scan comparing keys with `ZTSPacket.cmpString`. The list ID must exist.
	 */
	public synchronized static boolean isMapInList(Context context, String mapKey,
			int mapListID) {
		initMapDataIfNeeded(context);

		MapList ml = mapLists.get(mapListID);
		for (MapIdent mi : ml.mapNamesArr) {

			if (ZTSPacket.cmpString(mi.mapKey, mapKey)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts entries rather than distinct maps, so a map placed in two lists is counted twice.
	 */
	public static int getSumAllGemPayingMaps(Context context) {
		int sumGemPayingMaps;
		int i;
		MapList ml;
		initMapDataIfNeeded(context);
		sumGemPayingMaps = 0;
		for (i = 0; i < mapLists.size(); i++) {
			ml = mapLists.get(mapLists.keyAt(i));
			for (MapIdent mi : ml.mapNamesArr) {
				if (mi.isPayable()) {
					sumGemPayingMaps++;
				}
			}
		}
		return sumGemPayingMaps;
	}

	/**
	 * Skips the fix list and collects, from every other list, each map for which the local save
	 * manager reports the global ID of a saved game. Each hit is paired with the label "map:" and
	 * that ID. Maps without a saved game are left out, so the result is empty when nothing is in
	 * progress.
	 */
	public static ArrayList<MapIdentInfo> getIncompleteCampaignMaps(Context context) {
		ArrayList<MapIdentInfo> miil;
		int i;
		int k;
		MapIdent mi;
		MapList ml;

		String existingGameIDGot;

		miil = new ArrayList<Maps.MapIdentInfo>();
		for (i = 0; i < mapLists.size(); i++) {
			ml = mapLists.get(mapLists.keyAt(i));
			if (ml.mapListID == Maps.MAP_LIST_FIX) {
				continue;
			}
			ArrayList<MapIdent> mil = getMapList(context, ml.mapListID);
			for (k = 0; k < mil.size(); k++) {
				mi = mil.get(k);
				existingGameIDGot = LocalSaveManager.getLs(context)
						.getGlobalIDForMapName(mi.mapKey);

				if (existingGameIDGot != null) {
					MapIdentInfo mii = new MapIdentInfo(mi, "map:", existingGameIDGot);
					miil.add(mii);
				}
			}
		}
		return miil;
	}

	/**
	 * A group of maps tied to a button resource. `isEnabled` defaults to true unless the
	 * four-argument constructor passes false.
	 */
	public static class MapList {
		public ArrayList<MapIdent> mapNamesArr = new ArrayList<MapIdent>();
		public int mapListID;
		public int buttonResID;
		public EMapTypes mapTypes;
		public boolean isEnabled = true;

		public MapList(int mapListID, int buttonResID, EMapTypes mapTypes) {
			this.mapListID = mapListID;
			this.buttonResID = buttonResID;
			this.mapTypes = mapTypes;
		}

		public MapList(int mapListID, int buttonResID, EMapTypes mapTypes, boolean isEnabled) {
			this(mapListID, buttonResID, mapTypes);
			this.isEnabled = isEnabled;
		}
	}

	/**
	 * The 3-star limit is checked first. Example with `maxTurnsFor2Star` 10 and `maxTurnsFor3Star`
	 * 6: 5 turns gives 3 stars and 4 gems, 8 turns gives 2 stars and 2 gems, 12 turns gives 1 star
	 * and 1 gem. A 2-star limit of 0 or less means the map has no star rating: 0 stars, 1 gem. The
	 * map key must resolve through `getMap`, otherwise this throws NullPointerException.
	 */
	public static EarnedAwards getEarnedAwards(String mapKey, int turns, int points) {
		EarnedAwards e;
		MapIdent m;
		e = new EarnedAwards();
		m = Maps.getMap(mapKey);
		if (m.maxTurnsFor2Star > 0) {
			if (m.maxTurnsFor3Star >= turns) {
				e.gems = 4;
				e.stars = 3;
			}
			else if (m.maxTurnsFor2Star >= turns) {
				e.gems = 2;
				e.stars = 2;
			}
			else {
				e.gems = 1;
				e.stars = 1;
			}
		}
		else {
			e.gems = 1;
			e.stars = 0;
		}

		// Stars stand, but gems are paid only on payable maps, so a non-campaign or unlocked map
		// yields 0 gems.
		if (!m.isPayable() || m.mapType == EMapTypes.FIX) {
			e.gems = 0;
		}

		return e;
	}

	/**
	 * Builds row-by-column terrain and starter-unit grids sized from the map. For TMX-backed maps
	 * they are first filled from the TMX file, then overlaid with the map's own terrain definition
	 * and unit placements, and finally rendered by `WorldMap.generateIntroImage`. Any rendering
	 * failure is rethrown with the map key prepended to the stack trace.
	 */
	public synchronized static Drawable getMapIntroImage(Context context, String mapKey) {
		WorldMap.Tile[][] tileTerrain;
		WorldMap.TileStarterUnit[][] tileStarterUnits;
		MapIdent m;
		int i;
		int j;

		m = Maps.getMap(mapKey);
		tileTerrain = new WorldMap.Tile[m.sizeRows][m.sizeColumns];

		tileStarterUnits = new WorldMap.TileStarterUnit[m.sizeRows][m.sizeColumns];

		// fill the unit-terrain array
		if (!Maps.isTMXFreeMapID(mapKey)) {
			// A throwaway engine is built only to pass to the TMX loader. The 480 by 320 landscape
			// camera just gives the engine options something to be created with.
			int CAMERA_WIDTH = 480;
			int CAMERA_HEIGHT = 320;

			Camera mCamera = new SmoothCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, 1000,
					1000, 1f);
			EngineOptions engineOptions = new EngineOptions(true,
					ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(
							CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);

			Engine engine = new Engine(engineOptions);

			Ui.createWorldMapLoadTMXMap(context, engine, Defines.pathTmx + m.fileName,
					tileStarterUnits, tileTerrain);
		}

		// load tiles from new definition
		for (i = 0; i < tileTerrain.length; i++) {
			for (j = 0; j < tileTerrain[i].length; j++) {
				// Only positive base tile IDs override a cell, because 0 means an empty cell. An
				// ID without a definition falls back to the default tile, and `getDefaultTile`
				// throws if none is defined. A cell is replaced only when its terrain class is
				// known to `Const.terrainTypes`; otherwise the TMX value stays. The terrain grid
				// must be at least `sizeRows` by `sizeColumns`.
				if (m.terrain != null && m.terrain.tileTerrainBase != null
						&& m.terrain.tileTerrainBase[i][j] > 0) {
					TerrainTileDefinition td = Maps.terrainTileDefinitions
							.get(m.terrain.tileTerrainBase[i][j]);
					if (td == null) {
						td = Maps.terrainTileDefinitions.get(Maps.Terrain
								.getDefaultTile());
					}
					if (td != null) {
						if (Const.terrainTypes.get(td.terrainClassID) != null) {
							tileTerrain[i][j] = new WorldMap.Tile(
									Const.terrainTypes
											.get(td.terrainClassID).oldTileTypeForBackwardCompatibility,
									td.terrainClassID);
						}
					}
				}

				// A unit placed in the map's own data replaces whatever the TMX file put on that
				// cell.
				if (m.tileUnits != null && m.tileUnits[i][j] != null) {
					int playerNr = m.tileUnits[i][j].playerIndex;

					tileStarterUnits[i][j] = new WorldMap.TileStarterUnit(
							m.tileUnits[i][j].type, playerNr);
				}
			}
		}

		Drawable d;
		try {
			d = WorldMap.generateIntroImage(tileTerrain, null, tileStarterUnits, null, m.sizeRows,
					m.sizeColumns);
		} catch (Exception e) {
			throw new RuntimeException("map:" + m.mapKey + Log.getStackTraceString(e));
		}
		return d;
	}

	public static class EarnedAwards {
		int gems;
		int stars;
	}

	/**
	 * Describes one map and its rules. It is created either through the constructors below, each
	 * of which registers itself in `maps`, or by Gson from `.map`/`.zip` files and JSON assets.
	 */
	public static class MapIdent implements Serializable {
		private static final long serialVersionUID = -5330275905167270423L;

		String fileName;
		String niceName;
		int sizeRows;
		int sizeColumns;
		StarterPlayer[] starterPlayer;
		public EMapTypes mapType;
		/**
		 * `flavourHtml` holds a raw resource ID. `flavourHtmlText`, when non-empty, takes
		 * precedence over it in `getIntroText`.
		 */
		public Integer flavourHtml = null;
		public String flavourHtmlText = null;

		/**
		 * Defaults that the two richest constructors override only when they are passed a non-null
		 * value.
		 */
		WorldMap.EMapVisibility mapVisiblity = WorldMap.EMapVisibility.REVEALED;
		WorldMap.EMapUpgrades mapUpgrades = WorldMap.EMapUpgrades.MANY;
		WorldMap.EMapTechs mapTechs = WorldMap.EMapTechs.NO;

		/**
		 * DEFAULTS grants every buildable whose type does not need a map grant. NONE grants only
		 * what `groupsToGrant` lists. In both cases `groupsToRevoke` can take grants back.
		 */
		public enum EUnitGrants {
			DEFAULTS, NONE
		};

		EUnitGrants unitGrants = EUnitGrants.DEFAULTS;
		int[] groupsToGrant = null;
		int[] groupsToRevoke = null;

		int maxTurnsFor2Star;
		int maxTurnsFor3Star;
		String mapKey;
		public Game.Trigger[] triggers;
		Unit[][] tileUnits;
		Terrain terrain;
		boolean isLockableMap = true;
		boolean isNonLockableButGemPayingMap = false;

		boolean isPublishedOnDeviceDesignedMap = false;
		WorldMap.Tile[][] tileTerrain;

		public boolean hasIntroText() {
			return flavourHtml != null || !ZTSPacket.isStrEmpty(flavourHtmlText);
		}

		/**
		 * Inline text wins; otherwise the raw resource is read. With neither present the result is
		 * null.
		 */
		public String getIntroText(Context context) {

			return !ZTSPacket.isStrEmpty(flavourHtmlText) ? flavourHtmlText
					: flavourHtml != null ? ZTSPacket.Files.readRawTextFile(context,
							flavourHtml) : null;
		}

		/**
		 * Maps with a TMX file always qualify. A TMX-free map qualifies only once it has been
		 * marked as published, as the JSON factory methods do.
		 */
		public boolean canBeMultiplayerMapIfCustomMap() {
			return (Maps.isTMXFreeMapID(mapKey) && isPublishedOnDeviceDesignedMap)
					|| !Maps.isTMXFreeMapID(mapKey);
		}

		/**
		 * True when no starter players were given.
		 */
		public boolean isRandomMapBasedOnPlayers() {
			return starterPlayer == null;
		}

		/**
		 * Leaves both turn limits at 0, so `getEarnedAwards` gives such a map no stars. The
		 * terrain starts empty, with no base grid until something is put into it. Registering at
		 * the end replaces any map already held under the same key.
		 */
		public MapIdent(String mapKey, EMapTypes gameType, String fileName,
				String niceName, int sizeRows, int sizeColumns,
				StarterPlayer[] starterPlayer) {
			this.fileName = fileName;
			this.niceName = niceName;
			this.sizeRows = sizeRows;
			this.sizeColumns = sizeColumns;
			this.starterPlayer = starterPlayer;
			this.mapType = gameType;
			this.flavourHtml = null;
			this.mapKey = mapKey;
			isLockableMap = true;

			terrain = new Terrain(sizeRows, sizeColumns);

			maps.put(mapKey, this);
		}

		/**
		 * Same as the simplest constructor, but it also sets the unit-grant mode and the grant and
		 * revoke groups that `hasGrantToBuildable` reads.
		 */
		public MapIdent(String mapKey, EMapTypes gameType, String fileName,
				String niceName, int sizeRows, int sizeColumns, StarterPlayer[] starterPlayer,
				MapIdent.EUnitGrants unitGrants,
				int[] groupsToGrant, int[] groupsToRevoke) {
			this.fileName = fileName;
			this.niceName = niceName;
			this.sizeRows = sizeRows;
			this.sizeColumns = sizeColumns;
			this.starterPlayer = starterPlayer;
			this.mapType = gameType;
			this.flavourHtml = null;
			this.mapKey = mapKey;
			isLockableMap = true;

			this.unitGrants = unitGrants;
			this.groupsToGrant = groupsToGrant;
			this.groupsToRevoke = groupsToRevoke;

			terrain = new Terrain(sizeRows, sizeColumns);

			maps.put(mapKey, this);
		}

		/**
		 * Adds the star turn limits and an intro text resource; the map stays lockable.
		 */
		public MapIdent(String mapKey, EMapTypes gameType, int maxTurnsFor2Star,
				int maxTurnsFor3Star, String fileName, String niceName, int sizeRows,
				int sizeColumns, Integer flavourHtml, StarterPlayer[] starterPlayer) {
			this.fileName = fileName;
			this.niceName = niceName;
			this.sizeRows = sizeRows;
			this.sizeColumns = sizeColumns;
			this.starterPlayer = starterPlayer;
			this.flavourHtml = flavourHtml;
			this.mapType = gameType;
			this.mapKey = mapKey;
			this.maxTurnsFor2Star = maxTurnsFor2Star;
			this.maxTurnsFor3Star = maxTurnsFor3Star;
			isLockableMap = true;

			terrain = new Terrain(sizeRows, sizeColumns);

			maps.put(mapKey, this);
		}

		/**
		 * Same as the previous constructor, but lockability comes from the caller.
		 */
		public MapIdent(String mapKey, EMapTypes gameType, int maxTurnsFor2Star,
				int maxTurnsFor3Star, String fileName, String niceName, int sizeRows,
				int sizeColumns, Integer flavourHtml, StarterPlayer[] starterPlayer,
				boolean isLockableMap) {
			this.fileName = fileName;
			this.niceName = niceName;
			this.sizeRows = sizeRows;
			this.sizeColumns = sizeColumns;
			this.starterPlayer = starterPlayer;
			this.flavourHtml = flavourHtml;
			this.mapType = gameType;
			this.mapKey = mapKey;
			this.maxTurnsFor2Star = maxTurnsFor2Star;
			this.maxTurnsFor3Star = maxTurnsFor3Star;
			this.isLockableMap = isLockableMap;

			terrain = new Terrain(sizeRows, sizeColumns);

			maps.put(mapKey, this);
		}

		/**
		 * Adds `isNonLockableButGemPayingMap`, which lets an unlocked campaign map still count as
		 * payable.
		 */
		public MapIdent(String mapKey, EMapTypes gameType, int maxTurnsFor2Star,
				int maxTurnsFor3Star, String fileName, String niceName, int sizeRows,
				int sizeColumns, Integer flavourHtml, StarterPlayer[] starterPlayer,
				boolean isLockableMap, boolean isNonLockableButGemPayingMap) {
			this.fileName = fileName;
			this.niceName = niceName;
			this.sizeRows = sizeRows;
			this.sizeColumns = sizeColumns;
			this.starterPlayer = starterPlayer;
			this.flavourHtml = flavourHtml;
			this.mapType = gameType;
			this.mapKey = mapKey;
			this.maxTurnsFor2Star = maxTurnsFor2Star;
			this.maxTurnsFor3Star = maxTurnsFor3Star;
			this.isLockableMap = isLockableMap;
			this.isNonLockableButGemPayingMap = isNonLockableButGemPayingMap;

			terrain = new Terrain(sizeRows, sizeColumns);

			maps.put(mapKey, this);
		}

		/**
		 * A null visibility, upgrade or tech mode keeps the field's default.
		 */
		public MapIdent(String mapKey, EMapTypes gameType, int maxTurnsFor2Star,
				int maxTurnsFor3Star, String fileName, String niceName, int sizeRows,
				int sizeColumns, Integer flavourHtml, StarterPlayer[] starterPlayer,
				boolean isLockableMap, boolean isNonLockableButGemPayingMap,
				WorldMap.EMapVisibility mapVisiblity, WorldMap.EMapUpgrades mapUpgrades,
				WorldMap.EMapTechs mapTechs) {
			this.fileName = fileName;
			this.niceName = niceName;
			this.sizeRows = sizeRows;
			this.sizeColumns = sizeColumns;
			this.starterPlayer = starterPlayer;
			this.flavourHtml = flavourHtml;
			this.mapType = gameType;
			this.mapKey = mapKey;
			this.maxTurnsFor2Star = maxTurnsFor2Star;
			this.maxTurnsFor3Star = maxTurnsFor3Star;
			this.isLockableMap = isLockableMap;
			this.isNonLockableButGemPayingMap = isNonLockableButGemPayingMap;

			if (mapVisiblity != null)
				this.mapVisiblity = mapVisiblity;
			if (mapUpgrades != null)
				this.mapUpgrades = mapUpgrades;
			if (mapTechs != null)
				this.mapTechs = mapTechs;

			terrain = new Terrain(sizeRows, sizeColumns);

			maps.put(mapKey, this);
		}

		/**
		 * The fullest form: every setting of the previous constructor plus unit-grant rules.
		 */
		public MapIdent(String mapKey, EMapTypes gameType, int maxTurnsFor2Star,
				int maxTurnsFor3Star, String fileName, String niceName, int sizeRows,
				int sizeColumns, Integer flavourHtml, StarterPlayer[] starterPlayer,
				boolean isLockableMap, boolean isNonLockableButGemPayingMap,
				WorldMap.EMapVisibility mapVisiblity, WorldMap.EMapUpgrades mapUpgrades,
				WorldMap.EMapTechs mapTechs,
				EUnitGrants unitGrants,
				int[] groupsToGrant, int[] groupsToRevoke) {
			this.fileName = fileName;
			this.niceName = niceName;
			this.sizeRows = sizeRows;
			this.sizeColumns = sizeColumns;
			this.starterPlayer = starterPlayer;
			this.flavourHtml = flavourHtml;
			this.mapType = gameType;
			this.mapKey = mapKey;
			this.maxTurnsFor2Star = maxTurnsFor2Star;
			this.maxTurnsFor3Star = maxTurnsFor3Star;
			this.isLockableMap = isLockableMap;
			this.isNonLockableButGemPayingMap = isNonLockableButGemPayingMap;

			if (mapVisiblity != null)
				this.mapVisiblity = mapVisiblity;
			if (mapUpgrades != null)
				this.mapUpgrades = mapUpgrades;
			if (mapTechs != null)
				this.mapTechs = mapTechs;

			this.unitGrants = unitGrants;
			this.groupsToGrant = groupsToGrant;
			this.groupsToRevoke = groupsToRevoke;

			terrain = new Terrain(sizeRows, sizeColumns);

			maps.put(mapKey, this);
		}


		/**
		 * Afterwards both `isLockable` and `isPayable` return false.
		 */
		public void setToNonLockNonGemPayingMap() {
			isLockableMap = false;
			isNonLockableButGemPayingMap = false;
		}

		/**
		 * Debug builds never lock a map, whatever the flag says.
		 */
		boolean isLockable() {
			return isLockableMap && !Defines.DEV_DEBUG;
		}

		/**
		 * Example: a campaign map with `isLockableMap` false and `isNonLockableButGemPayingMap`
		 * true is payable, while a TUTO map with both flags true is not.
		 */
		boolean isPayable() {
			return (isLockableMap || isNonLockableButGemPayingMap)
					&& mapType == EMapTypes.CAMPAIGN;
		}

		/**
		 * Only FIX maps are deletable among the three types.
		 */
		boolean isGameDeletableByUser() {
			return mapType != EMapTypes.CAMPAIGN && mapType != EMapTypes.TUTO;
		}

		/**
		 * Three stages in order. The DEFAULTS mode grants buildables that need no map grant.
		 * Otherwise any grant group containing the buildable grants it. Finally any revoke group
		 * containing it withdraws the grant, so revoking wins. Example: with mode NONE, grant
		 * groups {3} and revoke groups {5}, a buildable in groups 3 and 5 ends up not granted.
		 */
		boolean hasGrantToBuildable(int buildable) {
			boolean granted = false;
			if (unitGrants == EUnitGrants.DEFAULTS) {
				if (!Unit.sampleAllUnitTypes.get(buildable).isNeedMapGrant) {
					granted = true;
				}
			}
			if (!granted && groupsToGrant != null) {
				for (int gr : groupsToGrant) {
					if (Const.isBuildableInGroup(buildable, gr)) {
						granted = true;
						break;
					}
				}
			}
			if (granted) {
				if (groupsToRevoke != null) {
					for (int gr : groupsToRevoke) {
						if (Const.isBuildableInGroup(buildable, gr)) {
							granted = false;
							break;
						}
					}
				}
			}

			return granted;
		}

		/**
		 * A null file name falls back to the map key, and TMX-free names are skipped entirely. The
		 * zipped asset is tried first, then the plain `.map`. When neither opens, the method
		 * returns and leaves the fields as they were. Only triggers, unit placements and terrain
		 * are copied from the parsed file.
		 */
		public void loadTriggersAndUnitsFromMapFile(Context context, String mapFileName) {

			if (mapFileName == null) {
				mapFileName = mapKey;
			}

			if (!Maps.isTMXFreeMapID(mapFileName)) {
				String fileName = mapFileName + ".map";
				String fileNameZip = mapFileName + ".zip";
				AssetManager am = context.getAssets();

				Log.v("loadTriggersFromMapFile", "start");
				InputStream inputStream = null;
				boolean isZip = false;
				try {
					inputStream = am.open(Defines.pathTmx + fileNameZip);
					isZip = true;
					Log.v("loadTriggersFromMapFile", "zipped version");

				} catch (Exception e2) {

					Log.v("loadTriggersFromMapFile",
							"err:" + Log.getStackTraceString(e2));
					try {
						inputStream = am.open(Defines.pathTmx + fileName);

					} catch (Exception er) {
						Log.v("loadTriggersFromMapFile", "There is no mapfile here r:"
								+ fileName + " err:"
								+ Log.getStackTraceString(er));
						return;
					}
				}
				try {

					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

					try {
						// Copies the stream one byte at a time into memory so that the zip and
						// plain paths both work on the complete content.
						for (int ch = inputStream.read(); ch != -1; ch = inputStream
								.read()) {
							byteArrayOutputStream.write(ch);
						}
						if (inputStream != null) {
							inputStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

					String metaData;
					if (isZip) {
						Log.v("loadTriggersFromMapFile", "unzipping");
						metaData = ZTSPacket.Zip.readZipStream(ZTSPacket.Zip
								.getZipInputStream(byteArrayOutputStream
										.toByteArray()));
						Log.v("loadTriggersFromMapFile", "unzipped isnull?:"
								+ (metaData == null));
					}
					else {
						Log.v("loadTriggersFromMapFile", "loding");
						// The plain file is decoded with the platform's default charset.
						metaData = byteArrayOutputStream.toString();
						Log.v("loadTriggersFromMapFile", "loaded - no zip");
					}

					Gson gson = new Gson();
					// The three fields are copied only after parsing succeeds. A parse failure, or
					// a null result from empty content, is caught below and leaves all three
					// unchanged.
					MapIdent mi = gson.fromJson(metaData, MapIdent.class);

					this.triggers = mi.triggers;
					this.tileUnits = mi.tileUnits;
					this.terrain = mi.terrain;

					Log.v("loadTriggersFromMapFile", "ready");

				} catch (Exception e) {
					Log.v("loadTriggersFromMapFile", "There is no mapfile here r:"
							+ fileName + " err:"
							+ Log.getStackTraceString(e));
					return;
				}

			}
		}

		/**
		 * Reads from the default "tmx_free_random_maps/" asset folder.
		 */
		public static MapIdent getMapIdentFromFileForRandomMap(AssetManager am,
				String fileName, String mapKey) {
			return getMapIdentFromFileForRandomMap(am, fileName, mapKey,
					"tmx_free_random_maps/");
		}

		/**
		 * Gson builds the instance without running any MapIdent constructor, so it is registered
		 * in `maps` here explicitly. Key and file name are both set to the given key, and the map
		 * is marked published so it can serve as a multiplayer map.
		 */
		public static MapIdent getMapIdentFromFileForRandomMap(AssetManager am,
				String fileName, String mapKey, String directory) {

			String s = ZTSPacket.Files.readAssetTextFile(am, directory
					+ fileName);
			Gson gson = new Gson();
			MapIdent r = gson.fromJson(s, MapIdent.class);
			r.fileName = mapKey;
			r.mapKey = mapKey;
			r.isPublishedOnDeviceDesignedMap = true;
			maps.put(mapKey, r);
			return r;
		}

		/**
		 * Reads from the default "tmx_free_campaign_maps/" asset folder.
		 */
		public static MapIdent getMapIdentFromFileForCampaignMap(AssetManager am,
				String fileName, String mapKey, boolean isLockableMap,
				boolean isNonLockableButGemPayingMap) {
			return getMapIdentFromFileForCampaignMap(am, fileName, mapKey,
					"tmx_free_campaign_maps/", isLockableMap,
					isNonLockableButGemPayingMap);
		}

		/**
		 * Like the random-map loader, but it forces the CAMPAIGN type and takes the lock and gem
		 * flags from the caller, overriding whatever the JSON held.
		 */
		public static MapIdent getMapIdentFromFileForCampaignMap(AssetManager am,
				String fileName, String mapKey, String directory, boolean isLockableMap,
				boolean isNonLockableButGemPayingMap) {

			String s = ZTSPacket.Files.readAssetTextFile(am, directory
					+ fileName);
			Gson gson = new Gson();
			MapIdent r = gson.fromJson(s, MapIdent.class);
			r.fileName = mapKey;
			r.mapKey = mapKey;
			r.isPublishedOnDeviceDesignedMap = true;
			r.isLockableMap = isLockableMap;
			r.isNonLockableButGemPayingMap = isNonLockableButGemPayingMap;

			r.mapType = EMapTypes.CAMPAIGN;
			maps.put(mapKey, r);

			return r;
		}

	}

	/**
	 * Pairs a map with a label and the global ID of a saved game on it, as built by
	 * `getIncompleteCampaignMaps`.
	 */
	public static class MapIdentInfo {
		MapIdent mapIdent;
		String campName;
		String globalIdIfRunningGame;

		public MapIdentInfo(MapIdent mapIdent, String campName,
				String globalIdIfRunningGame) {
			this.mapIdent = mapIdent;
			this.campName = campName;
			this.globalIdIfRunningGame = globalIdIfRunningGame;
		}
	}

	/**
	 * Starting setup for one player slot. `team` and `race` default to 0 and `color` to null
	 * unless a constructor sets them. The no-argument constructor leaves every field at its
	 * default.
	 */
	public static class StarterPlayer implements Serializable {
		private static final long serialVersionUID = -4599759490011482757L;
		int playerNr;
		Defines.EController controllerType;
		String name;
		int team;
		int race = 0; // 0 = default
		Defines.EColors color = null;

		public StarterPlayer() {

		}

		public StarterPlayer(int playerNr, String name,
				Defines.EController controllerType) {
			this.playerNr = playerNr;
			this.controllerType = controllerType;
			this.name = name;
			this.team = 0;
		}

		public StarterPlayer(int playerNr, String name,
				Defines.EController controllerType, int team) {
			this.playerNr = playerNr;
			this.controllerType = controllerType;
			this.name = name;
			this.team = team;
		}

		public StarterPlayer(int playerNr, String name,
				Defines.EController controllerType, int team, int race) {
			this.playerNr = playerNr;
			this.controllerType = controllerType;
			this.name = name;
			this.team = team;
			this.race = race;
		}

		public StarterPlayer(int playerNr, String name,
				Defines.EController controllerType, int team, Defines.EColors color) {
			this.playerNr = playerNr;
			this.controllerType = controllerType;
			this.name = name;
			this.team = team;
			this.color = color;
		}

		public StarterPlayer(int playerNr, String name,
				Defines.EController controllerType, int team, int race, Defines.EColors color) {
			this.playerNr = playerNr;
			this.controllerType = controllerType;
			this.name = name;
			this.team = team;
			this.race = race;
			this.color = color;
		}

	}

	/**
	 * Second source for the terrain-join JSON, consulted when the SD card copy is absent or empty;
	 * its whitespace is stripped before use.
	 */
	public static String jsonContent = null;

	/**
	 * Gson fills the raw arrays (`tileIsBasically`, `tileAlternativesString`, `masterTiles`,
	 * `inputBlocks`, each `ByteTileRel.byteTileRel`). `loadTileJoinDefinitions` then builds the
	 * indexed SparseArrays from them: tile ID to terrain name, replacement tile to its master and
	 * neighbour terrain, source tile to random alternatives, and master tile to block.
	 */
	public static class TerrainJoinFile {

		String[] tileIsBasically;
		SparseArray<String> tileIsBasicallyIndexed;

		SparseArray<SecondaryData> tileIsSecondarilyIndexed;

		String[] tileAlternativesString;
		SparseArray<AlternativeTiles> tileAlternatives;

		MasterTile[] masterTiles;

		Block[] inputBlocks;
		SparseArray<Block> blocks;

		public boolean isMasterTile(int tileID) {
			return getMasterTile(tileID) != null;
		}

		/**
		 * Linear scan over the master tiles; returns null when the ID is not a master.
		 */
		public MasterTile getMasterTile(int tileID) {
			for (MasterTile masterTile : masterTiles) {
				if (masterTile.id == tileID) {
					return masterTile;
				}
			}
			return null;
		}

		/**
		 * Falls back to the master for which this tile is a transition tile, so both masters and
		 * their replacement tiles resolve to a master.
		 */
		public MasterTile getMasterTileSmart(int tileID) {
			for (MasterTile masterTile : masterTiles) {
				if (masterTile.id == tileID) {
					return masterTile;
				}
			}
			return getMasterTileFromNonMasterTile(tileID);
		}

		/**
		 * False when the first tile has no base terrain name.
		 */
		public boolean isSimilarTile(int tileID1, int tileID2) {
			return tileIsBasicallyIndexed.get(tileID1) != null
					&& ZTSPacket.cmpString(tileIsBasicallyIndexed.get(tileID1),
							tileIsBasicallyIndexed.get(tileID2));
		}

		public Block getBlock(int tileID) {
			return blocks.get(tileID);
		}

		// 1 is block master
		// -1 is block member
		public int isInBlock(int tileID) {
			// Returns 0 when the tile is in no block. The master check runs first, so a tile that
			// is both a master and an item of some block reports 1.
			int result = 0;
			int i;
			for (i = 0; i < blocks.size(); i++) {
				if (blocks.keyAt(i) == tileID) {
					result = 1;
					break;
				}
			}

			if (result == 0) {
				for (i = 0; i < blocks.size(); i++) {
					Block b = blocks.valueAt(i);
					for (BlockItem blockItem : b.blockItems) {
						if (blockItem.tileId == tileID) {
							result = -1;
							break;
						}
					}
				}
			}
			return result;
		}

		/**
		 * Picks the tile to place given the neighbours' tile IDs, where null means no tile. The
		 * first pass finds the neighbour terrain that occurs most often, ignoring the master's own
		 * terrain and terrains the master has no transition to. The second pass builds a bit
		 * string from the neighbours and looks it up in the master's table for that terrain. The
		 * result then goes through `getAlternative`. Without a usable neighbour terrain or table
		 * entry, the input tile itself is returned, possibly swapped for an alternative.
		 */
		public Integer getReplacementTile(int tileIDPutting, Integer[] surroundingTileTypeIDs) {
			int mostlyUsed;
			int i;
			int j;
			int cnt;

			Integer result = tileIDPutting;

			// tileIDPutting might be master, or non master, but it will be: the
			// master tile
			String masterTileTypeName;
			MasterTile mt;
			String mostlySurroundedTerrain;
			String mostlyUsedName;
			String observed;
			String observed2;

			masterTileTypeName = tileIsBasicallyIndexed.get(tileIDPutting);
			mt = getMasterTile(tileIDPutting);
			if (mt == null) {
				mt = getMasterTileFromNonMasterTile(tileIDPutting);
			}

			mostlySurroundedTerrain = null;
			mostlyUsed = -1;
			mostlyUsedName = null;
			Log.v("tilejoin", "21");
			// Each neighbour's terrain is counted against all neighbours, including itself, so any
			// accepted candidate has a count of at least 1.
			for (i = 0; i < surroundingTileTypeIDs.length; i++) {

				Integer observedTypeID = surroundingTileTypeIDs[i];
				Log.v("tilejoin", "22 i:" + i + " id:" + observedTypeID + "mostlyusedname:" + mostlyUsedName);
				if (surroundingTileTypeIDs[i] != null) {
					observed = getBasicalOrSecondaryTerrainThatConnectsToThisMaster(observedTypeID, mt, masterTileTypeName);
					if (observed != null) {
						Log.v("tilejoin", "23 i:" + i + " id:" + observedTypeID + "observed:" + observed);
						cnt = 0;
						for (j = 0; j < surroundingTileTypeIDs.length; j++) {
							if (surroundingTileTypeIDs[j] != null) {
								observed2 = getBasicalOrSecondaryTerrainThatConnectsToThisMaster(surroundingTileTypeIDs[j], mt, masterTileTypeName);
								if (ZTSPacket.cmpString(observed, observed2)) {
									cnt++;
								}
							}
						}

						if (cnt > mostlyUsed) { // handles when they are the
												// same, first in preferred
							if (!ZTSPacket.cmpString(masterTileTypeName, observed) && mt != null &&
									mt.hasTransitionToTerrain(observed)) {
								mostlyUsedName = observed;
								mostlyUsed = cnt;
							}
						}
					}
				}
			}

			if (mostlyUsedName != null) {
				if (mostlyUsed > 0) {
					mostlySurroundedTerrain = mostlyUsedName;
				}
			}

			Log.v("tilejoin", "24 surr:" + mostlySurroundedTerrain + " master:" + masterTileTypeName + " mt null?:" + (mt == null));

			String bitStr;
			// One bit per neighbour, prepended, so neighbour 0 becomes the least significant bit.
			// A bit is 1 when the neighbour is missing, has the master's terrain, or is a
			// transition tile belonging to that terrain. Example: neighbours grass, water, null
			// and water around a grass master give "1", then "01", "101", "0101", which is 5, and
			// 5 is looked up in the master's water table. The neighbour count must match the bit
			// patterns in the join file.
			if (mostlySurroundedTerrain != null && masterTileTypeName != null && mt != null) {
				bitStr = "";
				for (i = 0; i < surroundingTileTypeIDs.length; i++) {
					observed = masterTileTypeName;
					if (surroundingTileTypeIDs[i] != null) {
						observed = tileIsBasicallyIndexed.get(surroundingTileTypeIDs[i]);
					}
					Log.v("tilejoin", "25 surr:" + mostlySurroundedTerrain + " master:" + masterTileTypeName + " mt null?:" + (mt == null) + " observ:" + observed);
					boolean isSideTileMasterType = ZTSPacket.cmpString(observed, masterTileTypeName);
					if (surroundingTileTypeIDs[i] != null &&
							isTileATransitionToThisTerrainType(surroundingTileTypeIDs[i], masterTileTypeName)) {
						isSideTileMasterType = true;
					}

					if (isSideTileMasterType) {
						// means: this tile must be connected to master
						bitStr = "1" + bitStr;
					}
					else {
						bitStr = "0" + bitStr;
					}
				}

				int bit = Integer.parseInt(bitStr, 2);
				Log.v("tilejoin", "26 surr:" + mostlySurroundedTerrain + " master:" + masterTileTypeName + " mt null?:" + (mt == null) + " bitStr:" + bitStr + " bit:" + bit);

				ByteTileRel b = mt.insteadofTiles.get(mostlySurroundedTerrain);
				if (b != null) {
					// -1 marks a bit pattern the table has no tile for; the tile is then left
					// unchanged.
					int newTile = b.byteTileRelIndexed.get(bit, -1);
					Log.v("tilejoin", "new tile:" + newTile);
					if (newTile > -1) {
						result = newTile;
					}

				}
			}
			return getAlternative(result);
		}

		/**
		 * Normally the neighbour's base terrain name. When that differs from the master's terrain
		 * and the master has no transition to it, the neighbour counts as the terrain it is itself
		 * a transition to, if it is a transition tile at all.
		 */
		String getBasicalOrSecondaryTerrainThatConnectsToThisMaster(int observedTypeID, MasterTile masterTile, String masterTileTypeName) {
			String observedTerrainName = tileIsBasicallyIndexed.get(observedTypeID);
			if (masterTile != null && !ZTSPacket.cmpString(masterTileTypeName, observedTerrainName)) {
				if (!masterTile.hasTransitionToTerrain(observedTerrainName)) {
					String secondaryTerrain = getTerrainWhereThisTileTransitionsTo(observedTypeID);
					if (secondaryTerrain != null) {
						observedTerrainName = secondaryTerrain;
					}
				}
			}
			return observedTerrainName;
		}

		boolean isTileATransitionToThisTerrainType(int tileID, String masterTileTypeName) {
			return getMasterWhereTileATransitionToThisTerrainType(tileID, masterTileTypeName) != null;
		}

		/**
		 * Reads the installed `Maps.terrainJoinFile` rather than this instance, so it sees data
		 * only after `loadTileJoinDefinitions` has assigned it.
		 */
		String getTerrainWhereThisTileTransitionsTo(int tileID) {
			SecondaryData sec = Maps.terrainJoinFile.tileIsSecondarilyIndexed
					.get(tileID);
			return sec != null ? sec.tileIsSecondarily : null;
		}

		/**
		 * Each target's percent acts as a threshold against one draw in [0, 1), not as a share.
		 * Example: targets 7 at 0.3 and 9 at 0.1. A draw of 0.2 yields 7, a draw of 0.05 picks
		 * between 7 and 9 via ZTSRandomize, and a draw of 0.5 keeps the original tile.
		 */
		int getAlternative(int tileID) {
			double rnd;
			int result = tileID;

			if (Maps.terrainJoinFile.tileAlternatives != null) {
				AlternativeTiles at = Maps.terrainJoinFile.tileAlternatives
						.get(tileID);
				rnd = Math.random();
				if (at != null) {
					ArrayList<Integer> arr = new ArrayList<Integer>();
					for (int i = 0; i < at.targetTilePercents.size(); i++) {
						int key = at.targetTilePercents.keyAt(i);
						if (at.targetTilePercents.get(key) > rnd) {
							arr.add(key);
						}
					}
					if (arr.size() > 0) {
						int pos = ZTSRandomize.getRandomItemOfSize0Based(arr.size());
						result = arr.get(pos);
					}
				}
			}

			return result;
		}

		/**
		 * A null terrain name accepts any transition, which is how
		 * `getMasterTileFromNonMasterTile` finds the master of an arbitrary transition tile.
		 */
		MasterTile getMasterWhereTileATransitionToThisTerrainType(int tileID, String masterTileTypeName) {
			SecondaryData sec = Maps.terrainJoinFile.tileIsSecondarilyIndexed
					.get(tileID);
			return sec != null
					&& (masterTileTypeName == null || ZTSPacket.cmpString(sec.tileIsSecondarily, masterTileTypeName)) ? sec.masterTile
					: null;
		}

		public MasterTile getMasterTileFromNonMasterTile(int tileID) {
			return getMasterWhereTileATransitionToThisTerrainType(tileID, null);
		}

	}

	/**
	 * A multi-tile shape. `master` is the anchor tile, and each item is placed at a row and column
	 * offset from it. `blockItemDefs` holds the raw "row,col,tile" strings that loading parses
	 * into `blockItems`.
	 */
	public static class Block {

		int master;
		String[] blockItemDefs;
		BlockItem[] blockItems;
		String comment;

		/**
		 * The minimum and maximum start at 0 so the master's own row is inside the box. Example:
		 * row offsets -1, 1 and 2 give 1 + 1 + 2 = 4 rows.
		 */
		public int getBoundingBoxTileRows() {
			int min = 0;
			int max = 0;
			for (BlockItem blockItem : blockItems) {
				if (min > blockItem.rowDelta) {
					min = blockItem.rowDelta;
				}
				if (max < blockItem.rowDelta) {
					max = blockItem.rowDelta;
				}
			}
			return Math.abs(min) + 1 + max;
		}

		public int getBoundingBoxTileCols() {
			int min = 0;
			int max = 0;
			for (BlockItem blockItem : blockItems) {
				if (min > blockItem.colDelta) {
					min = blockItem.colDelta;
				}
				if (max < blockItem.colDelta) {
					max = blockItem.colDelta;
				}
			}
			return Math.abs(min) + 1 + max;
		}

		/**
		 * The master sits as many rows down as the most negative offset reaches; with offsets -1,
		 * 1 and 2 that is row 1.
		 */
		public int getBoundingBoxMasterPositionRow() {
			int min = 0;
			for (BlockItem blockItem : blockItems) {
				if (min > blockItem.rowDelta) {
					min = blockItem.rowDelta;
				}
			}
			return Math.abs(min);
		}

		public int getBoundingBoxMasterPositionCol() {
			int min = 0;
			for (BlockItem blockItem : blockItems) {
				if (min > blockItem.colDelta) {
					min = blockItem.colDelta;
				}
			}
			return Math.abs(min);
		}

		// 0 based
		public Integer getItemInBoundingBoxPosition(int row, int column) {

			if (getBoundingBoxMasterPositionRow() == row && getBoundingBoxMasterPositionCol() == column) {
				return master;
			}
			else {
				for (BlockItem blockItem : blockItems) {
					if (blockItem.rowDelta + getBoundingBoxMasterPositionRow() == row
							&& blockItem.colDelta + getBoundingBoxMasterPositionCol() == column) {
						return blockItem.tileId;
					}
				}
			}
			return null;
		}
	}

	public static class BlockItem {
		int rowDelta;
		int colDelta;
		int tileId;

		public BlockItem(int rowDelta, int colDelta, int tileId) {
			this.rowDelta = rowDelta;
			this.colDelta = colDelta;
			this.tileId = tileId;
		}
	}

	/**
	 * Maps one source tile to candidate replacement tiles, each with the threshold
	 * `getAlternative` compares against.
	 */
	static class AlternativeTiles {
		int sourceTileID;
		SparseArray<Float> targetTilePercents;

		public AlternativeTiles(int sourceTileID, SparseArray<Float> targetTilePercents) {
			this.sourceTileID = sourceTileID;
			this.targetTilePercents = targetTilePercents;
		}
	}

	/**
	 * `insteadofTiles` is keyed by a neighbouring terrain name. Its table gives the tile to use
	 * for each neighbour bit pattern.
	 */
	public static class MasterTile {

		int id;
		String comment;
		HashMap<String, ByteTileRel> insteadofTiles;

		boolean hasTransitionToTerrain(String terrainName) {
			return insteadofTiles.containsKey(terrainName);
		}
	}

	/**
	 * `byteTileRel` holds raw "bits-tile" strings. `byteTileRelIndexed` is the expanded lookup
	 * from bit value to tile ID built during loading.
	 */
	public static class ByteTileRel {
		String[] byteTileRel;
		SparseIntArray byteTileRelIndexed;
	}

	/**
	 * Null until `loadTileJoinDefinitions` completes; readers keep seeing the previous instance
	 * while a reload is in progress.
	 */
	public static TerrainJoinFile terrainJoinFile;

	public static SparseArray<TerrainTileDefinition> terrainTileDefinitions = new SparseArray<Maps.TerrainTileDefinition>();

	/**
	 * Reaches the platform's ActivityThread by reflection and returns the result of its
	 * `getSystemContext`. Each method's accessibility flag is saved before being forced and
	 * restored afterwards. Returns null when no current thread exists or any reflective step
	 * throws.
	 */
	protected static Context getContext(){
		Context context = null;
		try{
			Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
			Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
			Boolean result = method.isAccessible();
			method.setAccessible(true);
			Object activityThread = method.invoke(activityThreadClass);
			if(activityThread == null){
				Log.d("ERROR", "The current activity thread is null!");
				context = null;
			}
			else {
				method.setAccessible(result);
				method = activityThreadClass.getDeclaredMethod("getSystemContext");
				result = method.isAccessible();
				method.setAccessible(true);
				context = (Context) method.invoke(activityThread);
				method.setAccessible(result);
			}
		}
		catch(Exception e){
			Log.d("ERROR", Log.getStackTraceString(e));
		}
		return context;
	}

	/**
	 * Loads "all_terrain.json" from `Defines.terrainPath`.
	 */
	public static void loadTileDefinitions(AssetManager am) {
		loadTileDefinition(am, "all_terrain.json");
	}

	public static void loadTileDefinition(AssetManager am, String fileName) {
		Gson gson;

		gson = new Gson();
		String s = getTileDefinitionJson(am, fileName);
		TerrainTileDefinitionFile ud = gson.fromJson(s,
				TerrainTileDefinitionFile.class);

		loadTileDefinition(am, ud);
	}

	/**
	 * Processes definitions in file order. A definition without an image inherits image fields
	 * from the previous one and, without an explicit tileset position, its crop moves one tile
	 * right. Example with 32-pixel tiles and 4 columns: a previous crop spanning 96 to 128 becomes
	 * 128 to 160, which exceeds 128, so it wraps to 0 to 32 one row lower. The first entry must
	 * name an image.
	 */
	public static void loadTileDefinition(AssetManager am,
			TerrainTileDefinitionFile ud) {
		Gson gson;
		gson = new Gson();
		PreparedTextures.loadToAtlas = "TERRAIN";
		TerrainTileDefinition prevTerrainTileDefinition = null;
		for (TerrainTileDefinition td : ud.TerrainTileDefinitionList) {
			if (td.imgName == null) {

				if (prevTerrainTileDefinition != null) {
					// A JSON round trip gives a fresh Rect, so shifting this crop does not move
					// the previous definition's crop.
					String json = gson.toJson(prevTerrainTileDefinition);

					TerrainTileDefinition clone = gson.fromJson(json,
							TerrainTileDefinition.class);
					td.imgName = clone.imgName;
					td.imgTilesetTileSize = clone.imgTilesetTileSize;
					td.imgTilesetColumnCount = clone.imgTilesetColumnCount;

					td.imgColumns = clone.imgColumns;

					td.imgCropToRect = clone.imgCropToRect;
					if (td.layer == null) {
						td.layer = clone.layer;
					}

					if (td.imgTilesetPosition == null) {
						td.imgCropToRect.left += td.imgTilesetTileSize;
						td.imgCropToRect.right += td.imgTilesetTileSize;
						if (td.imgCropToRect.right > td.imgTilesetColumnCount
								* td.imgTilesetTileSize) {
							td.imgCropToRect.left = 0;
							td.imgCropToRect.right = td.imgTilesetTileSize;
							td.imgCropToRect.top += td.imgTilesetTileSize;
							td.imgCropToRect.bottom += td.imgTilesetTileSize;
						}
					}
				}
				else {
					throw new RuntimeException("ERROR: tile definition file missing prevTerrainTileDefinition definition on previous, tile id: "+td.id) ;
				}
			}
			// Set before the skip checks, so skipped definitions still serve as the source for the
			// next one's inherited image.
			prevTerrainTileDefinition = td;

			if (td.imgTilesetPosition != null) {
				// Example: position 6 with 4 columns gives row 1 and column 2, so with 32-pixel
				// tiles the crop is (64, 32, 96, 64).
				int row = (int) Math.floor(Float.valueOf(td.imgTilesetPosition)
						/ Float.valueOf(td.imgTilesetColumnCount));
				int column = td.imgTilesetPosition
						- td.imgTilesetColumnCount * row;
				td.imgCropToRect = new Rect(td.imgTilesetTileSize * column,
						td.imgTilesetTileSize * row, td.imgTilesetTileSize
								* (column + 1), td.imgTilesetTileSize
								* (row + 1));
			}

			Integer typeID = Const.getTerrainIDByTypeName(td.terrainClassName);
			if (typeID != null) {
				td.terrainClassID = typeID;
			}

			if (td.skipMe || (td.skipMeWhenPublic && !Defines.FORUM_VERSION)) {
				continue;
			}

			// This returns rather than continues, so in minimal-texture debug mode loading stops
			// at the first non-default definition.
			if (Ui.IS_DEBUG_MINIMAL_TEXTURE_LOAD && !td.isDefault) {
				return;
			}
			terrainTileDefinitions.append(td.id, td);

			// Only definitions that pass the skip checks get a prepared texture, registered into
			// the "TERRAIN" atlas chosen above the loop.
			td.imgPrepTextureID = PreparedTextures.nextID();
			PreparedTextures.add(td.imgPrepTextureID, td.imgName, td.imgColumns,
					false, td.imgCropToRect, null, null);

		}
	}

	public static String getTileDefinitionJson(AssetManager am,
			String fileName) {
		String strFileContents = ZTSPacket.Files.readAssetTextFile(am,
				Defines.terrainPath + fileName);
		if (strFileContents == null) {
			throw new RuntimeException("TILE load IO problem!:" + fileName);
		}

		return strFileContents;
	}

	/**
	 * Appends each distinct terrain class name, in ascending tile ID order, to the given list or
	 * to a new one. Names already in the list are not added again.
	 */
	public synchronized static ArrayList<String> getAllTerrainTypeNames(
			ArrayList<String> modifyThisList) {
		if (modifyThisList == null) {
			modifyThisList = new ArrayList<String>();
		}

		for (int i = 0; i < terrainTileDefinitions.size(); i++) {
			TerrainTileDefinition td = terrainTileDefinitions
					.get(terrainTileDefinitions.keyAt(i));
			if (!modifyThisList.contains(td.terrainClassName)) {
				modifyThisList.add(td.terrainClassName);
			}
		}
		return modifyThisList;
	}

	/**
	 * Priority order: a non-empty "AOS/terrain_join.json" on external storage, then `jsonContent`,
	 * then the bundled asset. A missing asset throws. All whitespace in `jsonContent` is removed,
	 * including any inside string values.
	 */
	public static String loadTileJoinDefinitionFileAsJson(Context context,
			AssetManager am) {

		String f;
		String s;

		String fileName = "terrain_join.json";
		f = ZTSPacket.Files.readStringFileFromSD("AOS/terrain_join.json");
		if (f != null && !ZTSPacket.isStrEmpty(f)) {
			s = f;
			Log.v("loadTileJoinDefinitionFileAsJson", "LOADED FROM SD CARD!");
		}
		else {

			String s2 = jsonContent;
			if (!ZTSPacket.isStrEmpty(s2)) {
				s = s2;
				s = s.replace("\n", "").replaceAll("\\s+", "");
				Log.v("loadTileJoinDefinitionFileAsJson", "LOADED FROM PREFS!:" + s);

			}
			else {
				String strFileContents = ZTSPacket.Files.readAssetTextFile(am,
						Defines.terrainPath + fileName);
				if (strFileContents == null) {
					throw new RuntimeException("TILE load IO problem!:" + fileName);
				}
				else {
					s = strFileContents;
					Log.v("loadTileJoinDefinitionFileAsJson",
							"LOADED FROM ASSET!");
				}
			}

		}
		return s;
	}

	/**
	 * Parses the join file and builds its indexes. Only for admin users, every referenced tile ID
	 * is checked against `terrainTileDefinitions`, and any gaps end in an exception. The result is
	 * installed only at the very end, so an exception leaves the previous join file in place.
	 */
	public static void loadTileJoinDefinitions(Context context, AssetManager am) {

		boolean isAdmin = AccountFragment.isUserAdmin(context);
		String json = loadTileJoinDefinitionFileAsJson(context, am);

		Gson gson = new Gson();
		TerrainJoinFile f = gson.fromJson(json,
				TerrainJoinFile.class);

		f.tileIsBasicallyIndexed = new SparseArray<String>();

		// loading terrain types
		String collectErrors = null;

		// Format "name-id,id,…". For example, "grass-1,2,3" maps tiles 1, 2 and 3 to "grass". A
		// later entry for the same ID overwrites the earlier one, and a non-numeric ID throws.
		for (String msg : f.tileIsBasically) {
			String[] splitted = msg.split("-");
			String typeName = splitted[0];
			String[] ids = splitted[1].split(",");

			for (String id : ids) {
				Integer idint = Integer.valueOf(id);
				f.tileIsBasicallyIndexed.put(idint, typeName);

				if (isAdmin) {
					if (terrainTileDefinitions.get(idint) == null) {
						collectErrors += "missing: " + id + "\n";
					}
				}
			}
		}

		// loading tile alternatives
		if (f.tileAlternativesString != null) {
			f.tileAlternatives = new SparseArray<AlternativeTiles>();
			for (String msg : f.tileAlternativesString) {
				String[] splitted = msg.split("-");
				String sourceTile = splitted[0];
				String percentStr = splitted[1];
				String[] ids = splitted[2].split(",");
				int sourceTileID;
				float percent;

				try {
					sourceTileID = Integer.valueOf(sourceTile);
					percent = Float.parseFloat(percentStr);
				} catch (Exception e) {
					throw new RuntimeException(
							"Terrain load: invalid number at percent or sourcetile "
									+ f.tileAlternativesString
									+ " - "
									+ Log.getStackTraceString(e));
				}
				SparseArray<Float> tmpTargetTilePercents = new SparseArray<Float>();
				for (String id : ids) {
					try {
						int idi = Integer.valueOf(id);
						tmpTargetTilePercents.append(idi, percent);

						if (isAdmin) {
							if (terrainTileDefinitions.get(idi) == null) {
								collectErrors += "missing: " + idi + "\n";
							}
						}
					} catch (Exception e) {
						throw new RuntimeException("Terrain load: invalid number at "
								+ f.tileAlternativesString
								+ " - "
								+ Log.getStackTraceString(e));
					}
				}
				AlternativeTiles existingAlternatives = f.tileAlternatives.get(sourceTileID);
				if (existingAlternatives != null) {
					// combine
					for (int i = 0; i < tmpTargetTilePercents.size(); i++) {
						int key = tmpTargetTilePercents.keyAt(i);
						float p = tmpTargetTilePercents.get(key);
						existingAlternatives.targetTilePercents.append(key, p);
						if (isAdmin) {
							if (terrainTileDefinitions.get(key) == null) {
								collectErrors += "missing: " + key + "\n";
							}
						}
					}
				}
				else {
					AlternativeTiles at = new AlternativeTiles(sourceTileID, tmpTargetTilePercents);
					f.tileAlternatives.append(sourceTileID, at);
					if (isAdmin) {
						if (terrainTileDefinitions.get(sourceTileID) == null) {
							collectErrors += "missing: " + sourceTileID + "\n";
						}
					}

				}
			}
		}

		// Blocks!

		if (f.inputBlocks != null) {
			// Each "row,col,tile" definition becomes a BlockItem; for example, "0,1,42" places
			// tile 42 one column right of the master. Blocks are indexed by master ID. For admins,
			// every item's layer must also equal the first item's layer.
			f.blocks = new SparseArray<Block>();
			for (Block block : f.inputBlocks) {
				block.blockItems = new BlockItem[block.blockItemDefs.length];

				f.blocks.append(block.master, block);

				PreparedSprites.ETargetedLayers firstLayer = null;
				int i = 0;
				int j = 0;
				for (String def : block.blockItemDefs) {
					int rowDelta;
					int colDelta;
					int tileId;
					try {
						String[] splitted = def.split(",");
						rowDelta = Integer.valueOf(splitted[0]);
						colDelta = Integer.valueOf(splitted[1]);
						tileId = Integer.valueOf(splitted[2]);
					} catch (Exception e) {
						throw new RuntimeException(
								"Terrain load: invalid number at Splitting inputBlocks: "
										+ def);
					}
					block.blockItems[i] = new BlockItem(rowDelta, colDelta,
							tileId);
					if (isAdmin) {
						if (terrainTileDefinitions.get(tileId) == null) {
							collectErrors += "missing: " + tileId + "\n";
						}
						else {
							if (j != 0) {
								if (firstLayer != terrainTileDefinitions
										.get(tileId).layer) {
									collectErrors += "BLOCK LAYER inhomogean error! tile: "
											+ tileId
											+ " in this blockmaster: "
											+ block.master + " \n";
								}
							}
							else {
								firstLayer = terrainTileDefinitions.get(tileId).layer;
							}
							j++;
						}
					}
					i++;
				}
			}
		}

		// managing "insteadof"
		for (int i = 0; i < f.masterTiles.length; i++) {
			Object[] keys = f.masterTiles[i].insteadofTiles.keySet().toArray();

			for (int j = 0; j < keys.length; j++) {
				String insteadKey = (String) keys[j];

				ByteTileRel b = f.masterTiles[i].insteadofTiles.get(insteadKey);
				b.byteTileRelIndexed = new SparseIntArray(b.byteTileRel.length);
				// preprocessing 1 step before getting tile, generating al
				// the
				// possible numbers
				for (String msg : b.byteTileRel) {
					String[] splitted = msg.split("-");
					String bina = splitted[0];

					if (bina.contains("x")) {
						// calculate number of "x"
						int counter = 0;

						ArrayList<Integer> xes = new ArrayList<Integer>();
						for (int ibina = 0; ibina < bina.length(); ibina++) {
							if (bina.charAt(ibina) == 'x') {
								counter++;
								xes.add(ibina);
							}
						}

						int to = 1 << counter; // 2^counter combinations of the "x" bits

						for (int k = 0; k < to; k++) {

							int cnt = 0;
							// The counter is padded to one digit per "x", and its digits fill the
							// x positions left to right.
							String binaCnt = paddingString(Integer.toBinaryString(k), counter, '0', true);
							String binaFixed = bina;

							for (Integer x : xes) {
								binaFixed = binaFixed.replaceFirst("x", String.valueOf(binaCnt.charAt(cnt)));
								cnt++;
							}
							int tileID = Integer.valueOf(splitted[1]);
							b.byteTileRelIndexed.append(Integer.parseInt(binaFixed, 2), tileID);

							if (isAdmin) {
								if (terrainTileDefinitions.get(tileID) == null) {
									collectErrors += "missing: " + tileID + "\n";
								}
							}

						}
					}
					else {
						int tileID = Integer.valueOf(splitted[1]);
						b.byteTileRelIndexed.append(Integer.parseInt(bina, 2), tileID);
						if (isAdmin) {
							if (terrainTileDefinitions.get(tileID) == null) {
								collectErrors += "missing: " + tileID + "\n";
							}
						}
					}
				}
			}
		}

		// Reverse index from every replacement tile to its master and the neighbour terrain it
		// serves. When a tile appears under several masters or terrains, the last one processed
		// wins, which depends on HashMap key order.
		f.tileIsSecondarilyIndexed = new SparseArray<Maps.SecondaryData>();
		for (int i = 0; i < f.masterTiles.length; i++) {
			Object[] keys = f.masterTiles[i].insteadofTiles.keySet().toArray();
			for (int j = 0; j < keys.length; j++) {
				String mastertileTerrain = (String) keys[j];
				ByteTileRel b = f.masterTiles[i].insteadofTiles.get(mastertileTerrain);

				for (int k = 0; k < b.byteTileRelIndexed.size(); k++) {
					int key = b.byteTileRelIndexed.keyAt(k);
					int typeID = b.byteTileRelIndexed.get(key);
					f.tileIsSecondarilyIndexed.put(typeID, new SecondaryData(f.masterTiles[i], mastertileTerrain));
					if (isAdmin) {
						if (terrainTileDefinitions.get(typeID) == null) {
							collectErrors += "missing: " + typeID + "\n";
						}
					}

				}
			}
		}

		if (isAdmin) {
			if (collectErrors != null) {
				throw new RuntimeException("Missing tiledefinition in all_terrain json!: \n" + collectErrors);
			}
		}

		terrainJoinFile = f;
	}

	static class SecondaryData {
		MasterTile masterTile;
		String tileIsSecondarily;

		public SecondaryData(MasterTile masterTile, String tileIsSecondarily) {
			this.masterTile = masterTile;
			this.tileIsSecondarily = tileIsSecondarily;
		}
	}

	/**
	 * The field name matches the top-level key in the JSON.
	 */
	public static class TerrainTileDefinitionFile {
		TerrainTileDefinition[] TerrainTileDefinitionList;
	}

	/**
	 * Gson fills most fields. `imgCropToRect` may be derived from the tileset position or
	 * inherited, `terrainClassID` is looked up from the class name, and `imgPrepTextureID` is
	 * assigned during loading.
	 */
	public static class TerrainTileDefinition {
		int id;
		public String imgName;
		int imgPrepTextureID;
		Rect imgCropToRect;
		boolean isDefault;
		String terrainClassName;
		int terrainClassID;
		boolean skipMe;
		boolean skipMeWhenPublic;

		PreparedSprites.ETargetedLayers layer;

		int imgTilesetTileSize;
		int imgTilesetColumnCount;
		Integer imgTilesetPosition;

		int imgColumns;
	}

	/**
	 * For a block's master tile, composes one bitmap covering the block's bounding box, drawing
	 * each covered cell from its own tile and outlining the master's cell with a 3-pixel red
	 * stroke. Any other tile returns its single cropped bitmap. Every cell is sized like the
	 * master's image, so 32-pixel tiles in a 2-row, 3-column block give a 96 by 64 bitmap.
	 */
	public static Bitmap getBitmapForTdBlock(TerrainTileDefinition td, PreparedTextures.ImageCache imageCache) {
		Bitmap bitmapOriginal = getBitmapForTd(td, imageCache);
		if (Maps.terrainJoinFile.isInBlock(td.id) == 1) {
			Block block = Maps.terrainJoinFile.getBlock(td.id);
			int row, col;
			TerrainTileDefinition tdNew;
			int left;
			int top;

			int maxCols = block.getBoundingBoxTileCols();
			int maxRows = block.getBoundingBoxTileRows();
			Bitmap blockBitmap = Bitmap.createBitmap(bitmapOriginal.getWidth() * maxCols,
					bitmapOriginal.getHeight() * maxRows, bitmapOriginal.getConfig());
			Canvas canvas = new Canvas(blockBitmap);

			// Paint border
			Paint paint = new Paint();
			paint.setColor(Color.RED);
			paint.getStyle();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(3);

			for (col = 0; col < maxCols; col++) { // 0 based
				for (row = 0; row < maxRows; row++) {

					Integer tdId = block.getItemInBoundingBoxPosition(row, col);
					if (tdId != null) {

						Bitmap cellBitmap = bitmapOriginal;
						if (tdId != td.id) {
							tdNew = Maps.terrainTileDefinitions.get(tdId);

							cellBitmap = getBitmapForTd(tdNew, imageCache);
						}

						left = col * bitmapOriginal.getWidth();
						top = row * bitmapOriginal.getHeight();

						canvas.drawBitmap(cellBitmap, left, top, null);

						if (tdId == td.id) {
							canvas.drawRect(left, top, bitmapOriginal.getWidth() + left, bitmapOriginal.getHeight() + top, paint);
						}
					}
				}
			}
			bitmapOriginal = blockBitmap;
		}

		return bitmapOriginal;
	}

	/**
	 * Cuts the tile's crop rectangle out of its sheet; without a crop, the whole image is
	 * returned.
	 */
	public static Bitmap getBitmapForTd(TerrainTileDefinition td, PreparedTextures.ImageCache imageCache) {
		Bitmap bitmapOriginal = getBitmapForTdMap(td, imageCache);
		if (td.imgCropToRect != null) {
			bitmapOriginal = Bitmap.createBitmap(bitmapOriginal, td.imgCropToRect.left,
					td.imgCropToRect.top, td.imgCropToRect.width(),
					td.imgCropToRect.height(), null, false);
		}

		return bitmapOriginal;
	}

	/**
	 * The cache is keyed by image name. A null cache is replaced by a new one for this call only,
	 * so nothing is reused across calls.
	 */
	public static Bitmap getBitmapForTdMap(TerrainTileDefinition td, PreparedTextures.ImageCache imageCache) {
		if (imageCache == null) {
			imageCache = new PreparedTextures.ImageCache();
		}

		Bitmap bi = imageCache.get(td.imgName);
		if (bi == null) {
			bi = PreparedTextures.getBitmap(ZTSApplication.getContext(), td.imgName);
			imageCache.put(td.imgName, bi);
		}

		return bi;
	}

	/**
	 * Base tiles are kept in a dense grid created on first put. Decorations are kept sparsely
	 * under the key row times `sizeColumns` plus column. A stored 0 means an empty cell in both
	 * layers.
	 */
	public static class Terrain implements Serializable {

		private static final long serialVersionUID = -3247255296073312197L;
		int[][] tileTerrainBase;
		int sizeRows;
		int sizeColumns;

		SparseIntArray tileTerrainDecoration;

		public Terrain(int sizeRows, int sizeColumns) {
			this.sizeColumns = sizeColumns;
			this.sizeRows = sizeRows;

		}
		
		/**
		 * Returns the first definition marked default, in ascending tile ID order, and throws when
		 * none is marked.
		 */
		public static int getDefaultTile() {

			for (int i = 0; i < Maps.terrainTileDefinitions.size(); i++) {
				TerrainTileDefinition td = Maps.terrainTileDefinitions
						.get(Maps.terrainTileDefinitions.keyAt(i));
				if (td.isDefault) {
					return td.id;
				}
			}
			throw new RuntimeException("NO DEFAULT TILE deifined in terrain json!");
		}

		/**
		 * Any layer other than TERRAIN is treated as decoration. Example: with 10 columns, row 2
		 * and column 3 use key 23. A stored or missing 0 is returned as null.
		 */
		public Integer get(int row, int column, PreparedSprites.ETargetedLayers layer) {
			int r = 0;
			if (layer == PreparedSprites.ETargetedLayers.TERRAIN) {
				if (tileTerrainBase != null) {
					r = tileTerrainBase[row][column];
				}
			}
			else { // DECORATION
				if (tileTerrainDecoration != null) {
					int key = sizeColumns * row + column;
					r = tileTerrainDecoration.get(key);
				}
			}
			return r == 0 ? null : r;
		}

		public void put(int row, int column, PreparedSprites.ETargetedLayers layer,
				int tileTypeID) {
			if (layer == PreparedSprites.ETargetedLayers.TERRAIN) {
				if (tileTerrainBase == null) {
					tileTerrainBase = new int[sizeRows][sizeColumns];
				}

				tileTerrainBase[row][column] = tileTypeID;
			}
			else {
				if (tileTerrainDecoration == null) {
					tileTerrainDecoration = new SparseIntArray();
				}

				int key = getMixedFromRowCol(row, column, sizeColumns);
				tileTerrainDecoration.append(key, tileTypeID);
			}
		}

		/**
		 * Resetting a base cell to 0 makes `get` report it as empty, the same as never having set
		 * it.
		 */
		public void del(int row, int column, PreparedSprites.ETargetedLayers layer) {
			if (layer == PreparedSprites.ETargetedLayers.TERRAIN) {
				if (tileTerrainBase != null) {
					tileTerrainBase[row][column] = 0;
				}
			}
			else {
				if (tileTerrainDecoration != null) {
					int key = getMixedFromRowCol(row, column, sizeColumns);
					tileTerrainDecoration.delete(key);
				}
			}
		}

		/**
		 * Example with 10 columns: row 2 and column 3 give 23, and 23 decodes back to row 23 / 10
		 * = 2 and column 23 - 20 = 3. A column count of 0 makes decoding throw
		 * ArithmeticException.
		 */
		public static int getMixedFromRowCol(int row, int column, int sizeColumns) {
			return (row * sizeColumns) + column;
		}

		public static int getRowFromMixed(int mixedID, int sizeColumns) {
			return mixedID / sizeColumns;
		}

		public static int getColFromMixed(int mixedID, int sizeColumns) {
			return mixedID - getRowFromMixed(mixedID, sizeColumns) * sizeColumns;
		}

		public int getRow(int mixedID) {
			return mixedID / sizeColumns;
		}

		public int getCol(int mixedID) {
			return mixedID - getRow(mixedID) * sizeColumns;
		}
	}

	/**
	 * Pads to length n with c and leaves longer strings unchanged. For example, ("101", 5, '0',
	 * true) gives "00101".
	 */
	public static String paddingString(String s, int n, char c, boolean paddingLeft) {
		if (s == null) {
			return s;
		}
		int add = n - s.length();
		if (add <= 0) {
			return s;
		}
		StringBuffer str = new StringBuffer(s);
		char[] ch = new char[add];
		Arrays.fill(ch, c);
		if (paddingLeft) {
			str.insert(0, ch);
		} else {
			str.append(ch);
		}
		return str.toString();
	}

}
