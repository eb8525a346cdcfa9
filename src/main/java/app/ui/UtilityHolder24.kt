/*
 * Has no members and a private constructor, so it can't be instantiated from outside.
 */
package app.ui

internal class UtilityHolder24 private constructor()
