/*
 * Declares what the library needs from one game's unit catalogue: unit type ids and texts, build
 * orders, army ratio bounds, and tech checks for a player.
 */
package com.tellevan.strategylibrary;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The unit catalogue of one game.
 */
public interface IUnits {

	void setContext(Context context);

	void setContextIfNull(Context context);

	float getMaxUnitValue();

	int getNoUnitTypeID();

	String getTypeText(int type);

	/**
	 * Maps the "unit" property name of a TMX tile to a unit type id. The TMX loader places no
	 * starter unit on a cell whose name is absent from this map.
	 */
	HashMap<String, Integer> getArrTMXPropertyUnitTypeRelation();

	int[] getBuildOrderUnits();

	int[] getBuildOrderTechs();

	int[] getBuildOrderNotListeds();

	int[] getAllUnitTypes();

	void initUnitProperties(Unit unit);

	void finalizeArrays();

	void finalizeArrays(Unit unit);

	int getHealthyArmyRatioMinValue(Unit.EUnitArmyType armyType);

	int getHealthyArmyRatioMaxValue(Unit.EUnitArmyType armyType);

	boolean hasTechSeeAllyLOS(Player player);

	boolean hasTechStealing(Player player);

	boolean isTechSeeAllyLOS(int techId);

	boolean hasTechLoyalty(Player player);

	boolean hasTechNatureCall(Player player);

	boolean hasTechBoneSight(Player player);

	boolean hasTechStealingDefense(Player player);

	ArrayList<Integer> hasTechPropertyChange(Player player);
}
