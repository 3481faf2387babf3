package com.tellevan.strategylibrary.core;

import android.util.SparseArray;

/**
 * Sparse containers of the library.
 */
public class Sparse {

	/** A SparseArray that the library's data files and saves keep. */
	public static class SparseArrayToGson<E> extends SparseArray<E> {
	}
}
