// Stand-in for the AndEngine game engine (not rebuilt here): only the members the game code calls.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {

	public SmoothCamera(float x, float y, float width, float height, float maxVelocityX,
			float maxVelocityY, float maxZoomFactorChange) {
		super(x, y, width, height);
	}
}
