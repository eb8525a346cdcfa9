package app.ui

/**
 * Stateless singleton of AccountScreenEvent; check it by identity or with is.
 */
object NormalKycTierSelected : AccountScreenEvent()
