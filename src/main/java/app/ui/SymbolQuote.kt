/*
 * Dialog event that carries a symbol and its optional quote text.
 */
package app.ui

public data class SymbolQuote(
    val symbol: String,
    val quote: String?,
) : AssetDetailDialogEvent()
