package com.tellevan.strategylibrary;

import android.content.Context;

import com.tellevan.strategylibrary.trash.EngineX;

/**
 * The unit lists of the game's user interface.
 */
public interface IUiUnits {

	Class[] getBuildableUnits();

	Class[] getBuildableTechnologies();

	Class[] getNonBuildableUnits();

	void initUiUnitTextures(Context context, EngineX engineX);

	void initUiUnitSounds(Context context, EngineX engineX);
}
