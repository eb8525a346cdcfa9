/*
 * Builds a SimplifiedBuySellFragment whose arguments Bundle carries the flag and the asset data
 * under keys read from StringTable.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.model.asset.AssetData
import java.io.Serializable

object AssetFragmentFactory {

    internal fun newInstance(flag: Boolean, data: AssetData): SimplifiedBuySellFragment {
        val fragment = SimplifiedBuySellFragment()
        val args = Bundle()
        args.putBoolean(StringTable.get(24811), flag)
        // The cast throws ClassCastException at runtime if the AssetData instance is not
        // Serializable.
        args.putSerializable(StringTable.get(49359), data as Serializable)
        fragment.arguments = args
        return fragment
    }
}
