package app.ui

/**
 * Shared singleton; its Nothing? type parameter admits only null.
 */
object PriceAlertSubmitted : PriceAlertResultCommand()
