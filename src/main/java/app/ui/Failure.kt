package app.ui

/**
 * One shared Value instance; callers can compare it by identity.
 */
object Failure : Value()
