/*
 * BalanceState2 variant that carries a MarketTicker as its configuration.
 */
package app.ui

data class ConfigState(val config: MarketTicker) : BalanceState2()
