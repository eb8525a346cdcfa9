package app.ui

/**
 * Empty holder object.
 */
object Placeholder5
