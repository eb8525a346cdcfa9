package app.ui

/**
 * Posted when the order filter is cleared for a signed-in user.
 */
object AuthenticatedState : AssetUiEvent()
