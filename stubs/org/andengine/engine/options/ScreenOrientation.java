// Stand-in for the AndEngine game engine (not rebuilt here): only the members the game code calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
