package app.ui

import androidx.compose.runtime.Composable

/**
 * Getters are composable, so each read uses current navigator and snackbar sizes.
 */
internal data object ThemeSpacing: ComposeDimens() {

    override val startDimen: Float
        @Composable get() = LocalAccessors.currentNavigator.startSize()
    override val endDimen: Float
        @Composable get() = LocalAccessors.currentSnackbar.endSize()
}
