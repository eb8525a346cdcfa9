package app.ui

import androidx.compose.runtime.Composable

/**
 * End spacing comes from theme padding, start from theme margin. Both are read during composition.
 */
data object ComposeSpacing : ComposeDimens() {
    @get:Composable
    override val endDimen: Float
        get() = ThemeAccessors.padding().end()
    @get:Composable
    override val startDimen: Float
        get() = ThemeAccessors.margin().start()
}
