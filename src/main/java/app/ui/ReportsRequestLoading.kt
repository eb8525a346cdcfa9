package app.ui

/**
 * Stateless singleton; being a data object gives it a readable toString.
 */
data object ReportsRequestLoading : SignupCountryEvent(), Tagged2
