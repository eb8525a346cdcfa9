package app.ui

/** The checked value. */
data class Valid<out A>(val value: A) : Validated<Nothing, A>()
