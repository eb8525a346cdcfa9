/*
 * Builds a PriceAlertBottomSheetFragment whose argument Bundle holds the asset symbol and name,
 * both nullable, under keys from HiddenStrings.
 */
package app.ui

import android.os.Bundle

object FragmentFactory5 {
    fun newInstance(
        assetSymbol: String? = null,
        assetName: String? = null
    ): PriceAlertBottomSheetFragment =
        PriceAlertBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(HiddenStrings.decodeString(24383), assetSymbol)
                putString(HiddenStrings.decodeString(24384), assetName)
            }
        }
}
