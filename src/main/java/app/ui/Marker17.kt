package app.ui

/**
 * Sealed, so implementations must be in this module and package.
 */
sealed interface Marker17 {
    /** The user's document could not be read. */
    data object Error : Marker17

    /** No document yet. */
    data object Empty : Marker17
}
