package app.ui

/**
 * Wraps a String; it is boxed whenever used as EmptyMarker9.
 */
@JvmInline
value class AssetName(val assetName: String) : EmptyMarker9 {
    companion object {
        /** The name of a staking asset; fails when the server left it out. */
        fun create(value: String?): CallResult<String, Precision> = present(value, "AssetName")
    }
}
