package app.ui

/**
 * Single shared instance, so every reference compares equal.
 */
object Empty3 : FlagsBase()
