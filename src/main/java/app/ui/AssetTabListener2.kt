/*
 * Reports a tab selection on an asset detail screen to analytics, building the event label from a
 * string chosen by tab position plus the asset's name.
 */
package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import com.google.android.material.tabs.TabLayout

class AssetTabListener2 internal constructor(
    private val host: AssetDetailActivity,
    private val asset: AssetData
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only positions 0 to 2 are tracked; any other position returns before an event is sent.
        val action = when (tab.position) {
            0 -> decodeString(45818)
            1 -> decodeString(45817)
            2 -> decodeString(45816)
            else -> return
        }
        host.analyticsTracker.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_CLASSIC,
            "$action${decodeString(45819)}${asset.name}"
        )
    }
}
