package app.ui

/** A value that the year picker shows on its button. */
data class ValueUpdate(val value: Long) : FeeHelpers()
