package app.ui

/**
 * Abstract, so only its subclasses are instantiated.
 */
abstract class AssetConstants2 protected constructor()
