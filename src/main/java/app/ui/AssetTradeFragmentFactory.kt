/*
 * Packs an asset and two flags into the arguments Bundle of a new AssetTradeFragment and reads
 * them back from such a Bundle. Each reader uses the same decoded key as the matching writer.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.evlavan.model.asset.AssetData

object AssetTradeFragmentFactory {

    fun newInstance(
        assetData: AssetData,
        isQuickBuyOperation: Boolean,
        isEstimatedAvailable: Boolean
    ): Fragment {
        return AssetTradeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(StringTable.decodeString(18218), assetData)
                putBoolean(StringTable.decodeString(18219), isQuickBuyOperation)
                putBoolean(StringTable.decodeString(18220), isEstimatedAvailable)
            }
        }
    }

    fun getAssetData(arguments: Bundle): AssetData {
        return arguments.getSerializable(StringTable.decodeString(18218)) as AssetData
    }

    /**
     * Returns the value stored from isQuickBuyOperation, or false if the key is absent.
     */
    fun getSecondFlag(arguments: Bundle): Boolean =
        arguments.getBoolean(StringTable.decodeString(18219))

    /**
     * Returns the value stored from isEstimatedAvailable.
     */
    fun getFirstFlag(arguments: Bundle): Boolean =
        arguments.getBoolean(StringTable.decodeString(18220))
}
