/*
 * PriceAlertResultCommand variant carrying a URL string.
 */
package app.ui

data class UrlState(val url: String) : PriceAlertResultCommand()
