package app.ui

/**
 * Stateless singleton of SignupCountryEvent that adds no members of its own.
 */
internal object AllowedCountrySelected : SignupCountryEvent()
