/*
 * Supplies the five texts and the icon that BindingStyle asks for. Each text override looks up a
 * StringRes4 id with stringResource, so it can only be called during composition and follows the
 * current configuration.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data object KycLabels : BindingStyle() {
    @Composable
    override fun getTitleText(): String = stringResource(StringRes4.title)

    @Composable
    override fun getSubtitleText(): String = stringResource(StringRes4.subtitle)

    @Composable
    override fun getHintText(): String = stringResource(StringRes4.hint)

    @Composable
    override fun getDescriptionText(): String = stringResource(StringRes4.description)

    @Composable
    override fun getLabelText(): String = stringResource(StringRes4.label)

    @Composable
    override fun getIconResId(): Int = IconDrawables.icon
}
