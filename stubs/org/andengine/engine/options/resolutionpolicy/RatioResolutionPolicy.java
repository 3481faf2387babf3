// Stand-in for the AndEngine game engine (not rebuilt here): only the members the game code calls.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	private final float ratio;

	public RatioResolutionPolicy(float width, float height) {
		this.ratio = width / height;
	}
}
