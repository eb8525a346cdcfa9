package app.ui

/**
 * Single shared instance of ErrorBase with no state of its own.
 */
object LoadingState9 : ErrorBase()
