/*
 * A memberless class whose private constructor blocks instantiation from outside.
 */
package app.ui

internal class UtilityHolder9 private constructor()
