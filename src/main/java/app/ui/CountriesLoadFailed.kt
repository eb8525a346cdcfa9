package app.ui

/** The country list failed to load. */
object CountriesLoadFailed : ActionBase()
