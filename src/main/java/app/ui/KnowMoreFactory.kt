/*
 * Builds the asset bottom sheet with the name, symbol and first quote id packed into its argument
 * Bundle, and reads such values back from a Bundle. Each getter falls back to a decoded default
 * string when its key is absent.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.wallet.pro.presentation.view.KnowMoreAssetBottomSheetFragment

object KnowMoreFactory {

  fun createFragment(data: AssetData) = KnowMoreAssetBottomSheetFragment().apply {
    // A null or empty pairs list stores a null quote id.
    arguments = Bundle().apply {
        putString(HiddenStrings.decodeString(45538), data.name)
        putString(HiddenStrings.decodeString(45539), data.symbol)
        putString(HiddenStrings.decodeString(45540), data.pairs?.firstOrNull()?.quoteId)
    }
  }

  /**
   * Returns the stored string, or the decoded fallback when the key is missing or holds null.
   */
  fun getName(bundle: Bundle): String = bundle.getString(HiddenStrings.decodeString(45535)) ?: HiddenStrings.decodeString(45536)

  fun getSymbol(bundle: Bundle): String = bundle.getString(HiddenStrings.decodeString(45532)) ?: HiddenStrings.decodeString(45533)

  fun getQuoteId(bundle: Bundle): String = bundle.getString(HiddenStrings.decodeString(45529))
      ?: HiddenStrings.decodeString(45530)
}
