/*
 * Service subclass that adds no behavior; its onCreate only calls the parent's onCreate.
 */
package com.tellevan.ageoffantasy;

import com.tellevan.strategylibrary.ServiceNetRefreshGames;

public class ServiceNetRefreshGamesLocal extends ServiceNetRefreshGames {

  @Override
  public void onCreate() {
    super.onCreate();
  }

}
