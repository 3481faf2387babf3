/*
 * Implements the library's IReinitialize hook to rebuild game state in a fixed order: definitions,
 * constants, races, sounds, maps, textures and then sprites. Two narrower entry points reload only
 * the maps or only the definitions. A static block precomputes the unit caches once, when the
 * class is first initialized.
 */
package com.tellevan.ageoffantasy;

import android.content.Context;
import android.util.Log;

import com.tellevan.strategylibrary.Game;
import com.tellevan.strategylibrary.IReinitialize;

public class Reinitializer implements IReinitialize {

  static{
    // Runs a single time per class load, before initGame or either narrower entry point can be
    // called.
    CacheUnits.gen();
    CacheUnits2.gen();
  }

  @Override
  public void initGame(Context context) {
    // Each initGame call replaces the shared Game.units and Game.uiUnits with fresh objects.
    Game.units = new Units();
    Game.uiUnits = new UiUnits();

    Log.e("Load Time", "initGame DefinesLoader");
    DefinesLoader.load(context);
    Log.e("Load Time", "initGame ConstLoader");
    ConstLoader.load();
    Log.e("Load Time", "initGame RacesLoader");
    RacesLoader.load();
    Log.e("Load Time", "initGame SoundsDefLoader");
    SoundsDefLoader.load();
    Log.e("Load Time", "initGame MapsLoader");
    MapsLoader.load(context);
    Log.e("Load Time", "initGame MapsLoaderEND");
    Log.e("Load Time", "initGame PreparedTexturesLoader");
    PreparedTexturesLoader.load();
    Log.e("Load Time", "initGame PreparedSpritesLoader");
    // Comes after PreparedTexturesLoader.load() because the sprite registrations read its texture
    // ids.
    PreparedSpritesLoader.load();
  }

  @Override
  public void initGameOnlyTheMaps(Context context) {
    MapsLoader.load(context);
  }

  @Override
  public void initGameOnlyDefines(Context context) {
    DefinesLoader.load(context);
  }

}
