// Stand-in for the maker's helper library com.library.zts (not available): random helpers.
package com.library.zts;

import java.util.Random;

public class ZTSRandomize {

	private static final Random random = new Random();

	/** A random index in 0..size-1. */
	public static int getRandomItemOfSize0Based(int size) {
		return random.nextInt(size);
	}
}
