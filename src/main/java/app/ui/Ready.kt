package app.ui

/**
 * A singleton Idle subtype with no state of its own.
 */
object Ready : NoInstance()
