package app.ui

/** The countries list, as the regulatory address service gives it. */
typealias CountriesRepository = In1888Service
