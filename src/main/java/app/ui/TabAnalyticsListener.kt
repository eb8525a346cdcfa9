/*
 * Reacts to selection changes in a TabLayout. Selecting a tab makes its custom label bold and, for
 * the first three positions, sends a click event through the tracker's analytics. Unselecting a
 * tab returns its label to normal weight. Reselecting a tab does nothing.
 */
package app.ui

import android.graphics.Typeface
import android.widget.TextView
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import com.google.android.material.tabs.TabLayout

class TabAnalyticsListener(
    private val tracker: SessionAssetsFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(ViewIds.tabLabel)?.apply {
            setTypeface(null, Typeface.BOLD)
        }

        // A null tab or any position above 2 returns early, so those tabs send no event, though
        // the bold style above still applies.
        val analyticsLabel = when (tab?.position) {
            0 -> EncodedStrings.decodeString(52307)
            1 -> EncodedStrings.decodeString(52308)
            2 -> EncodedStrings.decodeString(52309)
            else -> return
        }
        tracker.analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_PRODUCTS,
            EncodedStrings.decodeString(52310) + analyticsLabel
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(ViewIds.tabLabel)?.apply {
            setTypeface(null, Typeface.NORMAL)
        }
    }
}
