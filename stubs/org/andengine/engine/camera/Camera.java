// Stand-in for the AndEngine game engine (not rebuilt here): only the members the game code calls.
package org.andengine.engine.camera;

public class Camera {

	protected final float x;
	protected final float y;
	protected final float width;
	protected final float height;

	public Camera(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
