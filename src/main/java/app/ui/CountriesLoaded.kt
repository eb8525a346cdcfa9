package app.ui

/**
 * A single instance, so every reference is the same object.
 */
object CountriesLoaded : ActionBase()
