package app.ui

/**
 * Bound as a single in the core repositories module; no code reads a member of it.
 */
class AssetPriceSource
