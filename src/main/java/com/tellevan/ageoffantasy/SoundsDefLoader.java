/*
 * Installs a freshly constructed SparseArrayToGson as SoundsDef.packs on each call to load,
 * replacing what it held before.
 */
package com.tellevan.ageoffantasy;

import com.tellevan.strategylibrary.SoundsDef;
import com.tellevan.strategylibrary.core.Sparse.SparseArrayToGson;

public class SoundsDefLoader {
	
	public static void load(){
		SoundsDef.packs = new SparseArrayToGson<>();
	}
	
}
