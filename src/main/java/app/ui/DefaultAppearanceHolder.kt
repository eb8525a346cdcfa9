package app.ui

import androidx.compose.runtime.Composable

/** A field in its default state: start and end parts fully opaque. */
data object DefaultAppearanceHolder : ComposeDimens() {
    override val startDimen: Float
        @Composable get() = 1f
    override val endDimen: Float
        @Composable get() = 1f

    val instance: ComposeDimens get() = this
    val DEFAULT: ComposeDimens get() = this
    val defaultState: ComposeDimens get() = this
}
