package app.ui

/** A value that passed a check ([Valid]) or the error that failed it ([Invalid]). */
sealed class Validated<out E, out A>
