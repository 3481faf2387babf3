// Stand-in for the AndEngine game engine (not rebuilt here): only the members the game code calls.
package org.andengine.engine.camera;

public class Camera {

	public Camera(float x, float y, float width, float height) {
	}
}
