/*
 * Passes TabLayout selection changes on to a WelcomeFragment.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(private val owner: WelcomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {
        owner.deselectTab(tab)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * The owner updates the tab first; then the view model gets the secondary layout's selected
     * position and this tab's position.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        owner.selectTab(tab)

        with(owner){
            viewModel.resetAndSetInterval(binding.secondaryTabLayout.selectedTabPosition, tab.position)
        }
    }

}
