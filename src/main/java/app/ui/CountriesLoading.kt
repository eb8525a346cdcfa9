package app.ui

/** The country list is loading. */
object CountriesLoading : ActionBase()
