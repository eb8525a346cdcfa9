/*
 * On each page selection, it first reports a screen view with the position and both tab labels,
 * then selects the matching tab on owner.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(
    private val owner: PriceAlertFragment,
    private val tabLabel0: String,
    private val tabLabel1: String
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        owner.trackScreenView(position, tabLabel0, tabLabel1)
        owner.selectTab(position)
    }
}
