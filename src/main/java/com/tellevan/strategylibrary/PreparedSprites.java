/*
 * Keeps sprite entries in a static SparseArray by id. Each add builds a fresh entry and puts it
 * there, so a later add with the same id replaces the earlier one.
 */
package com.tellevan.strategylibrary;

import android.util.SparseArray;

/**
 * The registry of the game's sprites by id, each drawn from a registered texture on a layer.
 */
public class PreparedSprites {

	public static SparseArray<PreparedSprite> sprites = new SparseArray<PreparedSprite>();

	public enum ETargetedLayers {
		TERRAIN, HIGHLIGHT
	}

	public static class PreparedSprite {
		public int id;
		public String name;
		public int textureId;
		public ETargetedLayers layer;
		public float rotation;
	}

	public static void add(int id, String name, int textureId, ETargetedLayers layer, float rotation) {
		PreparedSprite sprite = new PreparedSprite();
		sprite.id = id;
		sprite.name = name;
		sprite.textureId = textureId;
		sprite.layer = layer;
		sprite.rotation = rotation;
		sprites.put(id, sprite);
	}

	/**
	 * The short forms pass a null name to the full add, and this one also passes rotation 0.
	 */
	public static void add(int id, int textureId, ETargetedLayers layer) {
		add(id, null, textureId, layer, 0);
	}

	public static void add(int id, int textureId, ETargetedLayers layer, float rotation) {
		add(id, null, textureId, layer, rotation);
	}
}
