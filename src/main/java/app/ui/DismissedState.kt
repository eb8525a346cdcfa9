/*
 * A singleton tracking marker whose string form comes from decodeString.
 */
package app.ui

data object DismissedState : TrackingMarker {
    override fun toString() = decodeString(16030)
}
