/*
 * Holds only a private constructor, so no other code can create instances.
 */
package app.ui

class Utils9 private constructor()
