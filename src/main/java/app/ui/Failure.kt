package app.ui

/**
 * One shared LoginEvent instance; callers can compare it by identity.
 */
object Failure : LoginEvent()
