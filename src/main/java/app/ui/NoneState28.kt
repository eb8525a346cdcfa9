package app.ui

/**
 * This is a single shared instance with no members of its own.
 */
object NoneState28 : ConstantsBase3()
