/*
 * Sealed TradeState subtype; its subclasses must live in this module and package.
 */
package app.ui

sealed class QuickTradeSheetEvent : TradeState()
