package com.tellevan.strategylibrary;

import java.io.Serializable;

/**
 * The game's shared parts, set up by the app's IReinitialize.
 */
public class Game {

	public static IUnits units;
	public static IUiUnits uiUnits;
	public static Const consts;
	public static IReinitialize reinitializer;

	/** A map trigger, read from a map file with Gson. */
	public static class Trigger implements Serializable {
		private static final long serialVersionUID = 1L;
	}
}
