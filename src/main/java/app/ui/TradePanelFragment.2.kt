package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.evlavan.model.asset.AssetData

class TradePanelFragment : Fragment() {

    companion object {
        /**
         * Arguments live in the Bundle so they are restored when the fragment is re-created.
         * AssetData must be Serializable.
         */
        @JvmStatic
        fun newInstance(
            assetData: AssetData,
            firstFlag: Boolean,
            secondFlag: Boolean,
        ): TradePanelFragment {
            return TradePanelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(StringTable.get(25284), assetData)
                    putBoolean(StringTable.get(25285), firstFlag)
                    putBoolean(StringTable.get(25286), secondFlag)
                }
            }
        }

        /**
         * Unchecked cast: throws if the key holds no AssetData.
         */
        fun Bundle.getAssetData() = getSerializable(StringTable.get(25279)) as AssetData

        /**
         * Reads false when the key is absent.
         */
        fun Bundle.getFirstFlag() = getBoolean(StringTable.get(25282))

        fun Bundle.getSecondFlag() = getBoolean(StringTable.get(25277))
    }
}
