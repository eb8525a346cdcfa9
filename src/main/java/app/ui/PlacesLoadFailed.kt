package app.ui

/**
 * Single shared instance with no state or overrides of its own.
 */
object PlacesLoadFailed : AbstractBase4()
