/*
 * Holds one private Long constant, DEFAULT_ID, set to zero in a companion object.
 */
package app.ui

class AssetConstants {

    companion object {
        private const val DEFAULT_ID =0L
    }
}
