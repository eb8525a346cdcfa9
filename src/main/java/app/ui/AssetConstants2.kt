package app.ui

/**
 * Abstract with a private constructor, so it is never instantiated from outside.
 */
abstract class AssetConstants2 private constructor()
