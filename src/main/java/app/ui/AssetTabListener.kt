/*
 * Handles tab changes on AssetsWithTabFragment: selecting a tab hides the keyboard, records an
 * analytics click, bolds the tab's label and resets a non-blank input field; unselecting restores
 * normal weight; reselecting does nothing.
 */
package app.ui

import android.graphics.Typeface
import android.widget.TextView
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.welcome.view.AssetsWithTabFragment
import com.google.android.material.tabs.TabLayout
import app.ui.TickerMath.hideKeyboard

internal class AssetTabListener(private val fragment: AssetsWithTabFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tab_text)?.setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {
        hideKeyboard(fragment)
        // The event label is a decoded prefix plus the lowercased tab text; a null tab gives the
        // text "null", because toString runs on the nullable text.
        fragment.analytics.trackEvent(
            Action.CLICK,
            Category.UNLOGGED,
            StringTable.decodeString(46999) + tab?.text.toString().lowercase(),
        )
        tab?.customView?.findViewById<TextView>(R.id.tab_text)?.setTypeface(null, Typeface.BOLD)
        if (!fragment.binding.inputField.text.isNullOrBlank()) fragment.binding.inputField.setText(StringTable.decodeString(47001))
    }
}
