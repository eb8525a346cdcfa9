/*
 * Shows a product's name, type and formatted price as three lines of one TextView, read from the
 * argument bundle that newInstance stores.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf

/** The details of a product opened from the home tab: the asset's name, type and price. */
class ProductDetailsFragment : BaseScreenFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws IllegalStateException when no arguments were set.
        val args = requireArguments()
        return TextView(requireContext()).apply {
            // getString gives null for a missing key, and joinToString writes that as "null".
            // getDouble gives 0.0, so a missing price shows as formatted "0.0".
            text = listOf(
                args.getString(ASSET_NAME),
                args.getString(ASSET_TYPE),
                formatCurrencyDouble(args.getDouble(PRICE).toString()),
            ).joinToString("\n")
        }
    }

    companion object {
        private const val ASSET_ID = "asset_id"
        private const val ASSET_NAME = "asset_name"
        private const val ASSET_TYPE = "asset_type"
        private const val PRICE = "price"

        /**
         * The keys written here must match those read in onCreateView.
         */
        fun newInstance(assetId: String, assetName: String, assetType: String, price: Double) =
            ProductDetailsFragment().apply {
                arguments = bundleOf(ASSET_ID to assetId, ASSET_NAME to assetName, ASSET_TYPE to assetType, PRICE to price)
            }
    }
}
