package app.ui

/**
 * Abstract with a protected constructor, so it is never instantiated itself, only subclassed.
 */
abstract class Constants11 protected constructor()
