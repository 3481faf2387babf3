/*
 * Holds the race id constants and loads race definitions by delegating to the library's JSON race
 * loader.
 */
package com.tellevan.ageoffantasy;

import com.tellevan.strategylibrary.files.LoadRaces;

public class RacesLoader {
    
    public static int RACE_HUMAN = 100;
    public static int RACE_ORC = 101;
    public static int RACE_UNDEAD = 102;
    public static int RACE_ELF = 103;
    public static int RACE_SCALEDFOLK = 4000;
    public static int RACE_DWARF = 1700;

    public static void load(){
        LoadRaces.loadRacesFromJson();
    }

}
