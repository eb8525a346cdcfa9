/*
 * Forwards tab changes to the welcome host fragment: unselecting and selecting update the host, a
 * selection also sets the view model's interval filter, and reselection does nothing.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabListener internal constructor(
  private val host: WelcomeFragment
) : TabLayout.OnTabSelectedListener {
  override fun onTabUnselected(tab: TabLayout.Tab?) {
    host.deselectTab(tab = tab)
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    host.selectTab(tab = tab)

    host.viewModel.setIntervalFilter(
      index =
      tab.position,
      position =
      host.binding.tabLayout.selectedTabPosition,
    )
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {}
}
