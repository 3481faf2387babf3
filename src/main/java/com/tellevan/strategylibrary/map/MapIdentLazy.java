package com.tellevan.strategylibrary.map;

import com.tellevan.strategylibrary.Maps.MapIdent;

/**
 * A map with the flag whether it is a FIX map.
 */
public class MapIdentLazy {

	public final MapIdent mapIdent;
	public final boolean isFixMap;

	public MapIdentLazy(MapIdent mapIdent, boolean isFixMap) {
		this.mapIdent = mapIdent;
		this.isFixMap = isFixMap;
	}
}
