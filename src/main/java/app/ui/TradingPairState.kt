/*
 * Holds base and quote symbols with a dark-mode flag.
 */
package app.ui

data class TradingPairState(
    val base: String,
    val quote: String,
    val isDarkModeEnabled: Boolean
) : PairStateBase()
