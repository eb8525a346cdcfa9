package app.ui

/**
 * Stateless singleton of SignupCountryEvent that adds no members of its own.
 */
internal object EmptyState16 : SignupCountryEvent()
