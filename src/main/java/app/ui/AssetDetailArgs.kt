/*
 * Packs an asset and a boolean flag into a new ClassicOrderFragment's arguments and reads them
 * back, using the same pooled keys for writing and reading.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.asset.AssetData

object AssetDetailArgs {

    fun newInstance(assetData: AssetData, enabled: Boolean) = ClassicOrderFragment().apply {
        val bundle = Bundle().apply {
            putSerializable(StringPool.get(39353), assetData)
            putBoolean(StringPool.get(39354), enabled)
        }
        arguments = bundle
    }

    fun getAssetData(args: Bundle): AssetData {
        // Throws if the bundle has no asset under this key or holds another type there, because
        // the result is cast to a non-null AssetData.
        return args.getSerializable(StringPool.get(39353)) as AssetData
    }

    fun getFlag(args: Bundle): Boolean {
        return args.getBoolean(StringPool.get(39354))
    }
}
