/*
 * Wraps an AssetData into an OrderDetailFragment's arguments and reads it back from a Bundle,
 * using one shared key for both.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.evlavan.model.asset.AssetData

object AssetFeeFragments {

    fun newInstance(orderData: AssetData): Fragment = OrderDetailFragment().apply {
        arguments = Bundle().apply {
            putSerializable(HiddenStrings.decodeString(27959), orderData)
        }
    }

    /**
     * The cast has no null check, so a bundle without this key throws.
     */
    fun Bundle.getAssetData(): AssetData = getSerializable(HiddenStrings.decodeString(27959)) as AssetData

}
