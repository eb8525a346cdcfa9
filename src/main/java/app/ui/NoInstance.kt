package app.ui

/**
 * The private constructor means no instance can be created from outside this class.
 */
sealed class NoInstance
