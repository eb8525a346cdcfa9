package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Created enabled, so it handles back presses as soon as it is registered.
 */
internal class PortfolioBackPressCallback(
    private val fragment: UserPortfolioFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        with(fragment) {
            navigator.clearBackStack(parentFragmentManager)
        }
    }
}
