/*
 * Declares a class with only a private constructor, so nothing outside can instantiate it.
 */
package app.ui

public class NoInstances5 private constructor()
