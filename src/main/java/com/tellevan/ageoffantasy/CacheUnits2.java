/*
 * Holds a second empty static generator hook; calling it has no effect.
 */
package com.tellevan.ageoffantasy;

public class CacheUnits2



{

    public static void gen()



    {

    }
}
