/*
 * Implements IUiUnits by returning three static Class arrays, each empty at start. The getters
 * hand back the shared arrays themselves, so assigning a new array to a static field changes what
 * every instance reports.
 */
package com.tellevan.ageoffantasy;

import android.content.Context;

import com.tellevan.strategylibrary.IUiUnits;
import com.tellevan.strategylibrary.trash.EngineX;

public class UiUnits implements IUiUnits {

	/**
	 * These fields are public and not final, so other code can replace these arrays.
	 */
	public static Class[] buildableUnits = new Class[]{};
	public static Class[] buildableTechnologies = new Class[]{};
	public static Class[] nonBuildableUnits = new Class[]{};

	public Class[] getBuildableUnits(){
		return buildableUnits;
	}
	
	public Class[] getBuildableTechnologies(){
		return buildableTechnologies;
	}
	
	public Class[] getNonBuildableUnits(){
		return nonBuildableUnits;
	}

	public void initUiUnitTextures(Context context, final EngineX engineX) {
		engineX.engine.getTextureManager();
		context.getAssets();
	}

	public void initUiUnitSounds(Context context,EngineX engineX){

	}
	
}
