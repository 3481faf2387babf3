/*
 * Loads the map catalogue from the app's assets into the static tables of Maps. load locks on
 * Maps.class, caches two asset directories, resets Maps.maps to an empty HashMap, and then resets
 * the map lists. getMapIdentLazy looks up one map by name and wraps it. The integer constants are
 * list ids.
 */
package com.tellevan.ageoffantasy;

import android.content.Context;
import android.content.res.AssetManager;

import com.tellevan.strategylibrary.Maps;
import com.tellevan.strategylibrary.Maps.MapIdent;
import com.tellevan.strategylibrary.core.Sparse.SparseArrayToGson;
import com.tellevan.strategylibrary.map.MapIdentLazy;

import java.util.HashMap;

public class MapsLoader
{
	/**
	 * List ids are not declared in value order (104 comes before 103). The story lists run without
	 * gaps from 200 to 226.
	 */
	public static final int MAP_LIST_TUTORIAL = 100;
	public static final int MAP_LIST_USER = 104;
	public static final int MAP_LIST_FICT = 103;
	public static final int MAP_LIST_STORY_PATH = 200;

	public static final int MAP_LIST_STORY_RISE = 201;
	public static final int MAP_LIST_STORY_DEMACIA = 202;
	public static final int MAP_LIST_STORY_LOTR = 203;
	public static final int MAP_LIST_STORY_SHIFT = 204;
	public static final int MAP_LIST_STORY_THRALL = 205;

	public static final int MAP_LIST_STORY_CATA_VALTHAYA = 206;
	public static final int MAP_LIST_STORY_LIBERTY = 207;
	public static final int MAP_LIST_STORY_DRAGONS_ORIGIN = 208;
	public static final int MAP_LIST_STORY_UNKNOWN_RAID = 209;
	public static final int MAP_LIST_STORY_MERCHANTS_LIFE = 210;
	public static final int MAP_LIST_STORY_HONOR = 211;
	public static final int MAP_LIST_STORY_ORCKS_CONQUEST = 212;
	public static final int MAP_LIST_STORY_UNDEAD_HORDE = 213;
	public static final int MAP_LIST_STORY_LOTR2 = 214;
	public static final int MAP_LIST_STORY_HOW_SHADOWS_GROW = 215;
	public static final int MAP_LIST_STORY_ORCKS_REBEL = 216;
	public static final int MAP_LIST_STORY_PIRATING_LORDS = 217;
	public static final int MAP_LIST_STORY_PUPPETS = 218;
	public static final int MAP_LIST_STORY_VAREINGAR = 219;
	public static final int MAP_LIST_STORY_VAREINGAR_CLAN = 220;
	public static final int MAP_LIST_STORY_DRAGONLAND = 221;
	public static final int MAP_LIST_STORY_REVIVAL = 222;
	public static final int MAP_LIST_STORY_ORC_RPG = 223;
	public static final int MAP_LIST_STORY_ERA_OF_HEROES = 224;
	public static final int MAP_LIST_STORY_MASTER_OF_FIRE = 225;
	public static final int MAP_LIST_STORY_GEORGE = 226;
	public static void load( Context context )
	{
		// Only one thread at a time can run this block, or any other block that also locks on
		// Maps.class. That keeps the caching and the table resets from interleaving.
		synchronized( Maps.class )
		{
			AssetManager manager = context.getAssets();

			Maps.cacheMapsDirectory( manager, "tmx_free_campaign_maps/" );

			Maps.cacheMapsDirectory( manager, "tmx_free_random_maps/" );




			// Replaced with an empty map after both directories are cached, so lookups made
			// through Maps.maps start empty.
			Maps.maps = new HashMap<>();
			fillMapLists( manager, context );
		}
	}

	/**
	 * If Maps.getMap returns null for an unknown name, reading mapType throws a
	 * NullPointerException.
	 */
	public static MapIdentLazy getMapIdentLazy( String mapName )
	{
		MapIdent mi = Maps.getMap( mapName );

		// The flag is true exactly when the map's type is FIX.
		return new MapIdentLazy( mi, mi.mapType == Maps.EMapTypes.FIX );
	}


	/**
	 * Replaces mapLists with a new empty container and adds nothing to it. The manager and context
	 * are accepted but not read.
	 */
	public static void fillMapLists( AssetManager manager, Context context )
	{
		Maps.mapLists = new SparseArrayToGson<>();
	}
}
