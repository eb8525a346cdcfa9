package app.ui

import androidx.compose.runtime.Composable

/** The search field of a loaded list: start and end parts fully opaque. */
data object ListSpacing : ComposeDimens() {
    override val startDimen: Float
        @Composable get() = 1f
    override val endDimen: Float
        @Composable get() = 1f
}
