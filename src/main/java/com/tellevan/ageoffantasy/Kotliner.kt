/*
 * Declares an empty class with no members, state or behavior.
 */
package com.tellevan.ageoffantasy

class Kotliner {
}
