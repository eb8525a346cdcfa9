/*
 * Gives typed access to the session-assets layout's views. The inflate method inflates the layout
 * without attaching it, adds it to the parent only when asked, and then looks up the error layout,
 * the retry error state, the tab layout and the pager by id.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** View binding of R.layout.home_dashboard_portfolio_assets_session_assets: the asset labels as tabs over their pages. */
class FragmentSessionAssetsBinding private constructor(
    private val rootView: View,
    @JvmField val errorLayout: LinearLayout,
    @JvmField val errorState: ErrorStateRetryBinding,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentSessionAssetsBinding {
            // Passing false still lets the parent supply layout params, and it returns the
            // inflated root rather than the parent. The root is what the lookups below need.
            val root = inflater.inflate(R.layout.home_dashboard_portfolio_assets_session_assets, parent, false)
            // When the parent is null, asking to attach does nothing.
            if (attachToParent) parent?.addView(root)
            // Every lookup is forced with !!, so a layout that lacks any of these ids fails here
            // with a NullPointerException. The error state view is wrapped in its own
            // ErrorStateRetryBinding.
            return FragmentSessionAssetsBinding(
                root,
                root.findViewById<LinearLayout>(R.id.error_layout)!!,
                ErrorStateRetryBinding.bind(root.findViewById<View>(R.id.error_state)!!),
                root.findViewById<TabLayout>(R.id.tab_layout)!!,
                root.findViewById<ViewPager2>(R.id.view_pager)!!,
            )
        }
    }
}
