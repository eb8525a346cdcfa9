/*
 * Defines the trading panel route as a singleton SortKey with a fixed key.
 */
package app.ui

object TradingPanelRoute : SortKey(HiddenStrings.decodeString(18793))
