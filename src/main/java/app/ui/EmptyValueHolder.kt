package app.ui

/**
 * Stateless singleton: the alert form's "price too high" navigation event.
 */
internal object EmptyValueHolder : PriceAlertNavigation
