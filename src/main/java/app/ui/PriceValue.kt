/*
 * AssetUiEvent carrying one price value, which may be null.
 */
package app.ui

data class PriceValue(
    val value: Double?,
) : AssetUiEvent()
