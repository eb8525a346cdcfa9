/*
 * Passes each ViewPager2 page selection to the pager adapter, which reloads the tab at the
 * selected position.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

internal class PageChangeForwarder(
    private val target: SimplifiedBuySellPagerAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        target.reloadTab(position)
    }
}
