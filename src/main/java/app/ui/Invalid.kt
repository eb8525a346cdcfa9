package app.ui

/** The error of a failed check. */
data class Invalid<out E>(val value: E) : Validated<E, Nothing>()
