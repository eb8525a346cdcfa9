/*
 * Inflates the asset list layout and gathers its views in one pass. The two empty-state views are
 * exposed as ViewBindings built from lambdas whose getRoot returns the already found view. The
 * error-state view is bound through ErrorStateRetryBinding.bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.asset_list: a paged asset list with its sort header, loading, error and empty views. */
class AssetListBinding private constructor(
    private val rootView: View,
    @JvmField val assetsList: RecyclerView,
    @JvmField val emptyFavoritesState: ViewBinding,
    @JvmField val emptyState: ViewBinding,
    @JvmField val errorLayout: LinearLayout,
    @JvmField val errorState: ErrorStateRetryBinding,
    @JvmField val loadingList: RecyclerView,
    @JvmField val sortButton: MaterialButton,
    @JvmField val sortGroup: LinearLayout,
    @JvmField val sortLabel: TextView,
    @JvmField val sortOrderIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AssetListBinding {
            val root = inflater.inflate(R.layout.asset_list, parent, false)
            // The safe call means a null parent is never attached, even when attachToParent is
            // true.
            if (attachToParent) parent?.addView(root)
            // Both empty views are looked up before construction so the lambdas below capture the
            // views themselves. Each getRoot call then returns the same view without a new lookup.
            val emptyFavorites = root.findViewById<View>(R.id.empty_favorites_state)!!
            val empty = root.findViewById<View>(R.id.empty_state)!!
            // Any missing id throws NullPointerException through !!, so the layout must declare
            // all eleven views.
            return AssetListBinding(
                root,
                root.findViewById<RecyclerView>(R.id.assets_list)!!,
                ViewBinding { emptyFavorites },
                ViewBinding { empty },
                root.findViewById<LinearLayout>(R.id.error_layout)!!,
                ErrorStateRetryBinding.bind(root.findViewById<View>(R.id.error_state)!!),
                root.findViewById<RecyclerView>(R.id.loading_list)!!,
                root.findViewById<MaterialButton>(R.id.sort_button)!!,
                root.findViewById<LinearLayout>(R.id.sort_group)!!,
                root.findViewById<TextView>(R.id.sort_label)!!,
                root.findViewById<ImageView>(R.id.sort_order_icon)!!,
            )
        }
    }
}
