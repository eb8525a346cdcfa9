package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Getters are composable, so each read uses current navigator and snackbar sizes.
 */
internal data object ThemeSpacing: ComposeDimens() {

    override val startDimen: Dp
        @Composable get() = LocalAccessors.currentNavigator.startSize()
    override val endDimen: Dp
        @Composable get() = LocalAccessors.currentSnackbar.endSize()
}
