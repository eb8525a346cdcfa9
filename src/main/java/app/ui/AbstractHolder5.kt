/*
 * An empty sealed class with a private constructor and no members.
 */
package app.ui

sealed class AbstractHolder5 private constructor()
