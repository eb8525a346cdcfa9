/*
 * Builds the home screen's Compose content. It picks a palette from BiometricHelper.isNightMode on
 * the view's context and wraps a top-aligned column in the app theme. The column shows a card
 * entry and a card-creation prompt according to two flags of the shared home state, and taps go to
 * the fragment's navigation methods.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

class HomeAppContent(
    private val composeView: ComposeView,
    private val state: HomeState,
    private val fragment: HomeFragment,
) {

    @Composable
    fun Content() {
        val ctx = composeView.context
        val palette = PaletteLocals.paletteFor(BiometricHelper.isNightMode(ctx))
        AppTheme(palette = palette) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The two checks are independent: with both flags true, the card appears above the
                // prompt; with neither, the column stays empty.
                if (state.hasCard) {
                    PlatformCard {
                        fragment.openCardHub()
                    }
                }
                if (state.canRequestCard) {
                    CreateCardPrompt(
                        onNavigateToCreateCard = {
                            fragment.openCard()
                        }
                    )
                }
            }
        }
    }
}
