/*
 * Immutable value holding one asset's name, symbol, amount strings, numeric quantity and decimal
 * count.
 */
package app.ui

data class AssetBalance(
    val assetName: String,
    val assetSymbol: String,
    val assetAmount: String,
    val assetQty: Double,
    val userAssetTotalBalance: String,
    val assetDecimals: Int,
) {

    companion object {

        const val VERSION = 0
    }
}
