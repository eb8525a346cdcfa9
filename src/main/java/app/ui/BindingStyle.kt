/*
 * Sealed contract whose subclasses resolve, during composition, an icon resource id plus title,
 * subtitle, label, description and hint texts.
 */
package app.ui

import androidx.compose.runtime.Composable

sealed class BindingStyle {
    @Composable
    abstract fun getIconResId(): Int

    @Composable
    abstract fun getTitleText(): String

    /**
     * The only nullable text, so callers must handle a missing subtitle.
     */
    @Composable
    abstract fun getSubtitleText(): String?

    @Composable
    abstract fun getLabelText(): String

    @Composable
    abstract fun getDescriptionText(): String

    @Composable
    abstract fun getHintText(): String
}
