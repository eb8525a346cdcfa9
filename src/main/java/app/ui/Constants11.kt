package app.ui

/**
 * Abstract with a private constructor, so it cannot be instantiated or subclassed outside this
 * class.
 */
abstract class Constants11 private constructor()
