package app.ui

/**
 * A state that tells a screen whether to refresh.
 */
abstract class RefreshBase : ViewState()
