package com.tellevan.strategylibrary;

import android.util.SparseArray;

/**
 * One sample unit per unit type, by type.
 */
public class UnitSamples {

	public static final SparseArray<Unit> samples = new SparseArray<Unit>();
}
