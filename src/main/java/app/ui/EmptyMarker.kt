/*
 * A single Marker instance whose toString text comes from EncodedStrings instead of the data
 * object's default name.
 */
package app.ui

data object EmptyMarker : Marker {
    override fun toString(): String {
        return EncodedStrings.get(24698)
    }
}
