/*
 * Holds the views of the asset search screen, each looked up once right after inflation. There is
 * no separate bind step, so a binding can only come from a freshly inflated layout. A missing id
 * fails through a !!, and a view of the wrong type fails with ClassCastException, both while
 * inflate runs.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** View binding of R.layout.fragment_asset_search: the search box, its buttons, the result list and its overlays. */
class FragmentAssetSearchBinding private constructor(
    private val rootView: View,
    @JvmField val closeButton: MaterialButton,
    @JvmField val emptyState: ViewBinding,
    @JvmField val errorView: View,
    @JvmField val filterButton: MaterialButton,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val searchInput: TextInputEditText,
    @JvmField val searchLayout: TextInputLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentAssetSearchBinding {
            val root = inflater.inflate(R.layout.fragment_asset_search, parent, false)
            // If attachToParent is true but parent is null, the safe call skips the add and the
            // root stays detached without an error.
            if (attachToParent) parent?.addView(root)
            // The empty-state view is wrapped in a ViewBinding lambda whose getRoot returns it, so
            // callers reach it as emptyState.root.
            val empty = root.findViewById<View>(R.id.empty_state)!!
            return FragmentAssetSearchBinding(
                root,
                root.findViewById<MaterialButton>(R.id.close_button)!!,
                ViewBinding { empty },
                root.findViewById<View>(R.id.error_view)!!,
                root.findViewById<MaterialButton>(R.id.filter_button)!!,
                root.findViewById<RecyclerView>(R.id.recycler_view)!!,
                root.findViewById<TextInputEditText>(R.id.search_input)!!,
                root.findViewById<TextInputLayout>(R.id.search_layout)!!,
            )
        }
    }
}
