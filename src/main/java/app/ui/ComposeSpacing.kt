package app.ui

import androidx.compose.runtime.Composable

/**
 * A focused field: both parts drawn fully opaque, with the alpha read from the theme during
 * composition.
 */
data object ComposeSpacing : ComposeDimens() {
    @get:Composable
    override val endDimen: Float
        get() = LocalAccessors.currentSnackbar.full
    @get:Composable
    override val startDimen: Float
        get() = LocalAccessors.currentSnackbar.full
}
