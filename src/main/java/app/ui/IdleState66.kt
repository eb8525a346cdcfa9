package app.ui

/**
 * Stateless singleton; being a data object gives it a readable toString.
 */
data object IdleState66 : SignupCountryEvent(), Tagged2
