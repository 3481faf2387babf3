package com.tellevan.strategylibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service of the game; an app declares its own subclass. The game server it
 * would poll is not part of this build.
 */
public class ServiceNetRefreshGames extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
