package app.ui

/**
 * Singleton with no members of its own; everything comes from AssetConstants2.
 */
object Empty6 : AssetConstants2()
