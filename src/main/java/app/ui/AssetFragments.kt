/*
 * Builds a NegotiationFragment that carries AssetData as a serializable argument, and reads that
 * data back from a Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.evlavan.model.asset.AssetData

internal object AssetFragments {

    fun newInstance(data: AssetData): Fragment = NegotiationFragment().apply {
        arguments = Bundle().apply {
            putSerializable(HiddenStrings.decodeString(16350), data)
        }
    }

    /**
     * Must use the same key as newInstance; the cast throws if the entry is missing or not
     * AssetData.
     */
    fun Bundle.getAssetData(): AssetData = getSerializable(HiddenStrings.decodeString(16350)) as AssetData
}
