package app.ui

/**
 * Loading finished: a singleton with no state of its own.
 */
object Ready : NoInstance()
