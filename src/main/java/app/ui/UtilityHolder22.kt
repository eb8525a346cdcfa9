/*
 * A class with only a private constructor and no members, so nothing outside can create it.
 */
package app.ui

class UtilityHolder22 private constructor()
