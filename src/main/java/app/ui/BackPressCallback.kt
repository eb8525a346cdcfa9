/*
 * Back press leaves the dashboard only from the first pager page; any other page returns home.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    private val launcher: DashboardActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (launcher.binding.viewPager.currentItem == 0) {
            // Disabling first keeps this callback from intercepting the delegated press.
            this.isEnabled = false
            launcher.onBackPressed()
        } else {
            launcher.viewModel.navigateTo(NavigationDestination.HOME)
        }
    }
}
