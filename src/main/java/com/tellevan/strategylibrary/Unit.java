package com.tellevan.strategylibrary;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * A unit on a map, or the sample of a unit type.
 */
public class Unit implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The unit samples by type: the same registry as UnitSamples.samples. */
	public static final SparseArray<Unit> sampleAllUnitTypes = UnitSamples.samples;

	public int type;
	public int playerIndex;
	public int[] races;
	public boolean isNeedMapGrant;
	public int[] haveBonusAgainst;
	public float[] haveBonusValueAgainst;

	public enum EUnitArmyType {
		ARMY, HEALER, MENDER, CARRIER, SIEGE
	}

	/** Ends the set-up of a unit's properties. Nothing is left to do at that point in this game. */
	public void initFinalize() {
	}
}
