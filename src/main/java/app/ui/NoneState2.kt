package app.ui

/**
 * Single shared instance: every reference to NoneState2 is the same object.
 */
object NoneState2 : SealedBase()
