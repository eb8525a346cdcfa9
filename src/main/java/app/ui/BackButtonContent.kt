package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures the back callback once; callers supply only the icon modifier.
 */
class BackButtonContent(private val onBackPressed: () -> Unit) {
    @Composable
    operator fun invoke(iconModifier: Modifier) {
        HeaderBar.BackIconButton(iconModifier, onBackPressed)
    }
}
