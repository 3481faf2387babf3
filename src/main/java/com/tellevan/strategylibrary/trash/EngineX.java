package com.tellevan.strategylibrary.trash;

import org.andengine.engine.Engine;

/**
 * Hands the engine to the unit texture and sound set-up.
 */
public class EngineX {

	public Engine engine;
}
