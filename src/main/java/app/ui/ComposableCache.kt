/*
 * Holds three fixed composable lambdas, each rendering InputScreen.StateScreen with a different
 * label and a click handler that does nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Cache de composables estáticos
 */
object ComposableCache {
    /**
     * Shows the CashOutCodeInput label.
     */
    val primaryBlock: @Composable () -> Unit = {
        InputScreen.StateScreen(
            label = CashOutCodeInput,
            onItemClick = {}
        )
    }

    /**
     * Builds its TitleBody label from two consecutive StringTable entries.
     */
    val secondaryBlock: @Composable () -> Unit = {
        InputScreen.StateScreen(
            label = app.ui.TitleBody(
                app.ui.StringTable.get(47057),
                app.ui.StringTable.get(47058)
            ),
            onItemClick = {}
        )
    }

    /**
     * Shows the CashOutCodeLoading label.
     */
    val tertiaryBlock: @Composable () -> Unit = {
        InputScreen.StateScreen(
            label = CashOutCodeLoading,
            onItemClick = {}
        )
    }
}
