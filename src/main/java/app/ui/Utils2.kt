/*
 * A class with only a private constructor, so nothing outside can create one.
 */
package app.ui

class Utils2 private constructor()
