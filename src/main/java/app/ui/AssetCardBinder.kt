/*
 * Declares one callback that receives an AssetCard as its result.
 */
package app.ui

internal interface AssetCardBinder {
    fun onResult(asset: AssetCard)
}
