// Stand-in for the maker's helper library com.library.zts (not available): the Application class
// the manifest names, holding the application context that the library code asks for.
package com.library.zts;

import android.app.Application;
import android.content.Context;

public class ZTSApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
