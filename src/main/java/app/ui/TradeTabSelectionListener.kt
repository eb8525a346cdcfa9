package app.ui

import com.google.android.material.tabs.TabLayout

internal class TradeTabSelectionListener(
  private val presenter: AssetDetailFragment4,
) : SimpleTabSelectedListener() {

  override fun onTabSelected(tab: TabLayout.Tab) {
    super.onTabSelected(tab)
    presenter.viewModel.trackTradeAction(tab.position)
    val colors = presenter.getTabColors(tab.position)
    // Pair order matches setTabTextColors: first is the normal colour, second the selected one.
    presenter.binding.tabLayout.setTabTextColors(colors.first, colors.second)
    presenter.binding.tabLayout.setSelectedTabIndicatorColor(presenter.getTabTextColor(tab.position))
  }
}
