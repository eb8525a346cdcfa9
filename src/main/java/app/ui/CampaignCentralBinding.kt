/*
 * Inflates the campaign cards layout and looks up its error container, the nested error-state
 * binding and the recycler view. Together these let the home show either the cards or a retry
 * error.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.home_dashboard_portfolio_assets_campaign_central: the campaign cards of the home. */
class CampaignCentralBinding private constructor(
    private val rootView: View,
    @JvmField val errorContainer: LinearLayout,
    @JvmField val errorLayout: ErrorStateRetryBinding,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CampaignCentralBinding {
            // The layout is inflated with attachToRoot false and added by hand below. The returned
            // root is therefore always the inflated layout, never the parent.
            val root = inflater.inflate(R.layout.home_dashboard_portfolio_assets_campaign_central, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each lookup uses !!, so a layout missing any of these ids throws a
            // NullPointerException here.
            return CampaignCentralBinding(
                root,
                root.findViewById<LinearLayout>(R.id.error_container)!!,
                ErrorStateRetryBinding.bind(root.findViewById<View>(R.id.error_layout)!!),
                root.findViewById<RecyclerView>(R.id.recycler_view)!!,
            )
        }
    }
}
