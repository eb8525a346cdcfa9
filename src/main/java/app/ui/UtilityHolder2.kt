/*
 * An empty class that no code outside it can instantiate, because its constructor is private.
 */
package app.ui

internal class UtilityHolder2 private constructor()
