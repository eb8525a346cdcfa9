package app.ui

/**
 * Asks the asset screen to open sign-up, for a signed-out user.
 */
object SignupRequiredEvent : AssetUiEvent()
