// Stand-in for the AndEngine game engine (not rebuilt here): only the members the game code calls.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.texture.TextureManager;

public class Engine {

	private final TextureManager textureManager = new TextureManager();

	public Engine(EngineOptions engineOptions) {
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}
}
