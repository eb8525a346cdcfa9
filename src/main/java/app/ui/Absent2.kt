package app.ui

/**
 * Singleton [BaseOption] without data.
 */
object Absent2 : BaseOption()
