/*
 * Singleton event for the quick-sell sheet, carrying no payload.
 */
package app.ui

object ShowQuickSellSheet:QuickTradeSheetEvent()
