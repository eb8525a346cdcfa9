package app.ui

/**
 * Wraps a String; it is boxed whenever used as EmptyMarker9.
 */
@JvmInline
value class AssetName(val assetName: String) : EmptyMarker9
