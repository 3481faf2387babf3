package com.tellevan.strategylibrary;

import com.tellevan.strategylibrary.core.Sparse.SparseArrayToGson;

/**
 * The game's sound packs by id.
 */
public class SoundsDef {

	public static SparseArrayToGson<Object> packs = new SparseArrayToGson<>();
}
