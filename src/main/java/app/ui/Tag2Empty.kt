package app.ui

/** The CPF key could not be registered. */
data object Tag2Empty : Marker2
