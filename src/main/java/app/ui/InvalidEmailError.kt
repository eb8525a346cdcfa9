package app.ui

/**
 * Single shared instance: every reference to InvalidEmailError is the same object.
 */
object InvalidEmailError : SealedBase()
