/*
 * A stateless QuickTradeSheetEvent with a single shared instance.
 */
package app.ui

internal object ShowQuickBuySheet : QuickTradeSheetEvent()
