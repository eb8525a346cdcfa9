package app.ui

/**
 * A single shared instance standing for one of the UiConstants values.
 */
object FixedIncomeSoldOut : UiConstants()
