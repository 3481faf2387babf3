package com.tellevan.ageoffantasy;

import android.app.Activity;
import android.os.Bundle;

import com.tellevan.strategylibrary.Game;

/**
 * The launcher activity: shows the splash and loads the game data.
 */
public class SplashScreenLocal extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    Game.reinitializer = new Reinitializer();
    Game.reinitializer.initGame(this);
  }

}
