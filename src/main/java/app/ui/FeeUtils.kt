/*
 * Empty internal class with a private constructor, so nothing outside can instantiate it.
 */
package app.ui

internal class FeeUtils private constructor()
