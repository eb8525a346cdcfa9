package app.ui

/**
 * One shared SealedBase8 instance; callers can compare it by identity.
 */
object Failure : SealedBase8()
