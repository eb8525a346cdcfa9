/*
 * Binds the dashboard layout: inflate creates the view unattached, adds it to the parent when
 * asked, and looks up the bottom navigation bar and the view pager that the binding exposes.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

/** View binding of R.layout.dashboard: the pages of [DashboardActivity] and its bottom bar. */
class DashboardBinding private constructor(
    private val rootView: View,
    @JvmField val bottomNavigation: BottomNavigationView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DashboardBinding {
            val root = inflater.inflate(R.layout.dashboard, parent, false)
            // With a null parent the add is skipped, so the view comes back unattached even when
            // attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // A missing view throws a NullPointerException here through !!, at binding time rather
            // than on first use.
            return DashboardBinding(root, root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!, root.findViewById<ViewPager2>(R.id.view_pager)!!)
        }
    }
}
