package app.ui

import androidx.compose.runtime.Composable

/**
 * A disabled field: both parts drawn with the theme's disabled alpha, read during composition.
 */
internal data object ThemeSpacing: ComposeDimens() {

    override val startDimen: Float
        @Composable get() = LocalAccessors.currentSnackbar.disabledAlpha()
    override val endDimen: Float
        @Composable get() = LocalAccessors.currentSnackbar.disabledAlpha()
    val getLargeSpacing: ComposeDimens get() = this
}
