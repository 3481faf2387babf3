/*
 * Holds an empty static generator hook that does nothing when called.
 */
package com.tellevan.ageoffantasy;

public class CacheUnits

{

    public static void gen()

    {

    }


}
