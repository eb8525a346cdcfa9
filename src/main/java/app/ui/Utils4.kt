/*
 * Has only a private constructor and no members, so it is never instantiated.
 */
package app.ui

class Utils4 private constructor()
