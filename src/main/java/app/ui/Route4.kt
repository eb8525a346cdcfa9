package app.ui

/** The navigation events of the bank account list. */
sealed class Route4
