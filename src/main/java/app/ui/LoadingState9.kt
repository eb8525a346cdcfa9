package app.ui

/**
 * Single shared instance of Constants25 with no state of its own.
 */
object LoadingState9 : Constants25()
