package com.tellevan.strategylibrary;

import android.content.Context;

/**
 * Loads the game data of one app into the library.
 */
public interface IReinitialize {

	void initGame(Context context);

	void initGameOnlyTheMaps(Context context);

	void initGameOnlyDefines(Context context);
}
