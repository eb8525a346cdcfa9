/*
 * Inflates one loading row and keeps its shimmer layout, failing at inflate if that view is
 * absent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of R.layout.asset_load_item: one shimmer row shown while assets load. */
class AssetLoadItemBinding private constructor(
    private val rootView: View,
    @JvmField val shimmerLayoutLoading: ShimmerFrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AssetLoadItemBinding {
            val root = inflater.inflate(R.layout.asset_load_item, parent, false)
            if (attachToParent) parent?.addView(root)
            // The shimmer view is required; !! throws NullPointerException when the layout lacks
            // it.
            return AssetLoadItemBinding(root, root.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout_loading)!!)
        }
    }
}
