/*
 * Its only constructor is private, so outside code cannot create instances.
 */
package app.ui

class UtilityHolder8 private constructor()
