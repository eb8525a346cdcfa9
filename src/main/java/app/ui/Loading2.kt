package app.ui

/**
 * One shared LoadState instance; callers can compare it by identity.
 */
object Loading2 : LoadState()
