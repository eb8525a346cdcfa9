package app.ui

/** A [ValueFlow] of any values, under the name some flows use. */
typealias Flow9 = ValueFlow<Any?>
