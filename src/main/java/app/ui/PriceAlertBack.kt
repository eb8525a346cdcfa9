/*
 * Singleton that is both a BaseState and a PriceAlertNavigation, with no data of its own.
 */
package app.ui

object PriceAlertBack : BaseState(), PriceAlertNavigation
