package app.ui

/**
 * Single shared instance, so it can be matched with is or ==; the state before any data.
 */
object EmptyOption : BaseOption()
