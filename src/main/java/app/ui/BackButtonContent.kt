/*
 * Wraps a back callback as composable content that takes a Modifier and passes both to HeaderBar's
 * back icon button.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BackButtonContent(private val onBackPressed: () -> Unit) : @Composable (Modifier) -> Unit {
    /** The back callback, as slot content reads it. */
    val onPopBackStack: () -> Unit get() = onBackPressed

    @Composable
    override operator fun invoke(iconModifier: Modifier) {
        HeaderBar.BackIconButton(iconModifier, onBackPressed)
    }
}
