package app.ui

/**
 * Declares an empty sealed marker interface, so its direct implementations must sit in this module
 * and package.
 */
sealed interface TradeMarker {
}
