/*
 * Supplies Compose texts and an icon for a binding style, reading each string from resources when
 * the composable is called; it has no subtitle.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A single shared instance, so every caller gets the same values.
 */
data object ComposeStrings : BindingStyle() {
    // Label
    @Composable
    override fun getLabelText(): String = stringResource(StringRes4.label_text)

    // Icon
    @Composable
    override fun getIconResId(): Int = ComposeDimens.icon

    // Title
    @Composable
    override fun getTitleText(): String = stringResource(StringRes4.title_text)

    // Subtitle
    @Composable
    override fun getSubtitleText(): Nothing? = null

    // Description
    @Composable
    override fun getDescriptionText(): String = stringResource(StringRes4.description_text)

    // Hint
    @Composable
    override fun getHintText(): String = stringResource(StringRes4.hint_text)
}
