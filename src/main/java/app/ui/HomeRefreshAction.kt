/*
 * Reads the portfolio view model's shortcut items inside a coroutine scope, getting the view model
 * from the fragment.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class HomeRefreshAction(
    private val fragment: HomeFragment,
) {

    suspend fun CoroutineScope.invoke() {
        fragment.getPortfolioViewModelFor().shortcutItems
    }
}
