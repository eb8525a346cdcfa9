package app.ui

/**
 * Sealed, so implementations must be in this module and package.
 */
sealed interface DocumentState {
    /** The user's document could not be read. */
    data object Error : DocumentState

    /** No document yet. */
    data object Empty : DocumentState
}
