package app.ui

/** Events of the sign-up country choice, as the country screen names the base. */
typealias Presence = SignupCountryEvent
