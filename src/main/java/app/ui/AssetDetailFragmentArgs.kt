/*
 * Puts an AssetData into a new AssetDetailFragment5's argument Bundle under one key, and reads it
 * back with the same key.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.asset.AssetData
import java.io.Serializable
import app.ui.HiddenStrings

object AssetDetailFragmentArgs {

    @JvmStatic
    fun newInstance(data: AssetData): AssetDetailFragment5 = AssetDetailFragment5().apply {
        arguments = Bundle().apply {
            putSerializable(HiddenStrings.decodeString(7983), data as Serializable)
        }
    }

    /** The asset [newInstance] stored in the fragment's arguments. */
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssetData = bundle.getAssetData()

    private fun Bundle.getAssetData(): AssetData {
        // Throws if the key is absent or holds another type, so the bundle must come from
        // newInstance.
        return getSerializable(HiddenStrings.decodeString(7983)) as AssetData
    }

}
