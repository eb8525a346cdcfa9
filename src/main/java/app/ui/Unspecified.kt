package app.ui

/**
 * As a data object it prints as Unspecified and has consistent equals and hashCode.
 */
data object Unspecified : DeepLink()
