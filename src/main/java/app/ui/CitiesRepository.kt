package app.ui

/** Cities of a state, as the regulatory address service lists them. */
typealias CitiesRepository = In1888Service
